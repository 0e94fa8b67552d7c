/*
 * Pairs a millisecond timestamp with a value, both held in final fields. equals, hashCode and
 * toString all use the timestamp together with the value, and a null value is allowed.
 */
package unnamed;

public final class Timestamped<T>
{
    private final long timestampMillis;
    private final T value;

    public Timestamped(long timestampMillis, T value)
    {
        this.value = value;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        else if (obj == null)
        {
            return false;
        }
        else if (!(obj instanceof Timestamped<?>))
        {
            return false;
        }
        @SuppressWarnings("rawtypes")
        Timestamped<?> other = (Timestamped) obj;
        // The values match when both are null or are the same reference, or when value.equals
        // accepts the other value.
        return timestampMillis == other.timestampMillis && (value == other.value || (value != null && value.equals(other.value)));
    }

    public long getTimestampMillis()
    {
        return timestampMillis;
    }

    public T getValue()
    {
        return value;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit timestamp into an int by XOR of its high and low halves; a null value
        // adds 0.
        result = prime * result + ((int) (timestampMillis ^ (timestampMillis >>> 32)));
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return String.format("Timestamped(timestampMillis = %d, value = %s)", timestampMillis, String.valueOf(value));
    }
}
