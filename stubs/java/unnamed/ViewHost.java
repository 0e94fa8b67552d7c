/*
 * Stand-in for the view host of the library ViewHostBase was copied from (which library is not
 * known): ViewHostBase only keeps it, so it declares nothing.
 */
package unnamed;

public interface ViewHost {
}
