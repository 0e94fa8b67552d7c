package unnamed;

/**
 * A base view host.
 */
public abstract class ViewHostBase {

    /**
     * The host given at construction; subclasses reach it directly.
     */
    protected ViewHost host;

    /**
     * The constructor. Needs the reference to the view host.
     *
     * @param host The view host.
     */
    public ViewHostBase(ViewHost host) {
        this.host = host;
    }
}
