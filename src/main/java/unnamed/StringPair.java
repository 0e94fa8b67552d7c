/*
 * A mutable holder for two strings in public fields; the constructor accepts null for either one.
 */
package unnamed;

public class StringPair
{
    public String first;
    public String second;

    public StringPair(String first, String second)
    {
        this.first = first;
        this.second = second;
    }
}
