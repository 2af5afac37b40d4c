package app.sybevia.shamans;

public class DialogConstants
{
    private static int[] constantValues;

    static
    {
        initConstants();
        staminaPotionPrice = constantValues[0];
        offsetB = constantValues[1];
        offsetC = constantValues[2];
    }

    public static int offsetC;
    public static int staminaPotionPrice;
    public static int offsetB;

    private static void initConstants()
    {
        constantValues = new int[3];
        constantValues[0] = -(~0x1735 & 0x1f3f) & (~4 & 0x3ebd);
        constantValues[1] = -(~0x4800 & 0x5d81) & (~0x236 & 0x1fffe);
        constantValues[2] = -(~0x1338 & 0x7b7a) & (~0x124 & 0x98ffe5);
    }
}
