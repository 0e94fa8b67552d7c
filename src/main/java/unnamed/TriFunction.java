/*
 * Declares a function of three arguments that returns one result from call.
 */
package unnamed;

public interface TriFunction <T1, T2, T3, R> {

    R call(T1 t1, T2 t2, T3 t3);
}
