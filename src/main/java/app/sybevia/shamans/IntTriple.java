package app.sybevia.shamans;

/**
 * Holds three mutable int values, each read and written through its own getter and setter; the
 * constructor sets all three at once, and nothing checks or links the values against one another.
 */
public class IntTriple
{
    private int first;
    private int second;
    private int third;

    public int getSecond()
    {
        return second;
    }

    public void setThird(int value)
    {
        this.third = value;
    }

    public IntTriple(int first, int second, int third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getFirst()
    {
        return first;
    }

    public int getThird()
    {
        return third;
    }

    public void setFirst(int value)
    {
        this.first = value;
    }

    public void setSecond(int value)
    {
        this.second = value;
    }
}
