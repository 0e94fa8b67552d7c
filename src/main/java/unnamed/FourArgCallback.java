/*
 * Callback receiving four independently typed values in one call.
 */
package unnamed;

public interface FourArgCallback<T1, T2, T3, T4> {
  public void call(T1 value1, T2 value2, T3 value3, T4 value4);
}
