/*
 * Turns item ids into names in two ways. getItemName asks the client's ItemManager for the item's
 * composition and falls back to a fixed table entry when none comes back. fetchRemoteName answers
 * from the same table for a set of known ids, and otherwise goes to the network. Both read static
 * state built once in the class initializer: intConstants supplies both literal values and
 * indices, and stringTable is filled slot by slot through three decoding helpers. The constructor
 * stores the ItemManager statically, so getItemName needs an instance to have been created first.
 */
package app.sybevia.shamans;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.ItemComposition;
import net.runelite.client.game.ItemManager;

public class ItemNameLookup
{
	/**
	 * Static and shared by every instance, so the most recently constructed instance's manager is
	 * the one used; until one is constructed it is null and getItemName throws
	 * NullPointerException.
	 */
	private static ItemManager itemManager;
	/**
	 * Mixes ids compared against itemId with small indices, e.g. intConstants[39] = 22 sizes
	 * stringTable and intConstants[3] = 1 selects regex group 1.
	 */
	private static int[] intConstants;
	private static String[] stringTable;
	/**
	 * initIntConstants must run first: initStringTable sizes and indexes the table from
	 * intConstants, and the decoders read it too (mode 2, key length 8, start index 0).
	 */
	static
	{
		initIntConstants();
		initStringTable();
	}
	
    public ItemNameLookup(ItemManager itemManager) {this.itemManager = itemManager;}

    public static String getItemName(int itemID)
    {
        // getItemComposition may return null, which the next line guards against.
        final ItemComposition itemComposition = itemManager.getItemComposition(itemID);

        // A null composition yields stringTable[21] (intConstants[38] = 21) instead of a name.
        return isNotNull(itemComposition) ? itemComposition.getName() : stringTable[intConstants[38]];
    }

    private static void initIntConstants()
    {
        intConstants = new int[40];
        intConstants[0] = 11980;
        intConstants[1] = 0;
        intConstants[2] = 1775;
        intConstants[3] = 1;
        intConstants[4] = 561;
        intConstants[5] = 2;
        intConstants[6] = 62;
        intConstants[7] = 3;
        intConstants[8] = 12900;
        intConstants[9] = 4;
        intConstants[10] = 5;
        intConstants[11] = 6;
        intConstants[12] = 7;
        intConstants[13] = 526;
        intConstants[14] = 8;
        intConstants[15] = 1513;
        intConstants[16] = 9;
        intConstants[17] = 3105;
        intConstants[18] = 10;
        intConstants[19] = 1523;
        intConstants[20] = 11;
        intConstants[21] = 273;
        intConstants[22] = 12;
        intConstants[23] = 8007;
        intConstants[24] = 13;
        intConstants[25] = 8009;
        intConstants[26] = 14;
        intConstants[27] = 8010;
        intConstants[28] = 15;
        intConstants[29] = 8011;
        intConstants[30] = 16;
        intConstants[31] = 19623;
        intConstants[32] = 17;
        intConstants[33] = 1985;
        intConstants[34] = 18;
        intConstants[35] = 19;
        intConstants[36] = 200;
        intConstants[37] = 20;
        intConstants[38] = 21;
        intConstants[39] = 22;
    }

    private static void initStringTable()
    {
        // Slots 0 to 21 are each assigned exactly once below. decryptDes and decryptAes return
        // null on failure, so a slot can stay null. xorDecode catches nothing, so an exception
        // there aborts class initialization.
        stringTable = new String[intConstants[39]];
        stringTable[intConstants[1]] = decryptDes("", "");
        stringTable[intConstants[3]] = decryptDes("", "");
        stringTable[intConstants[5]] = decryptDes("", "");
        stringTable[intConstants[7]] = decryptDes("", "");
        stringTable[intConstants[9]] = decryptAes("", "");
        stringTable[intConstants[10]] = decryptDes("", "");
        stringTable[intConstants[11]] = xorDecode("", "");
        stringTable[intConstants[12]] = decryptDes("", "");
        stringTable[intConstants[14]] = decryptAes("", "");
        stringTable[intConstants[16]] = xorDecode("", "");
        stringTable[intConstants[18]] = xorDecode("", "");
        stringTable[intConstants[20]] = decryptDes("", "");
        stringTable[intConstants[22]] = decryptDes("", "");
        stringTable[intConstants[24]] = decryptAes("", "");
        stringTable[intConstants[26]] = decryptDes("", "");
        stringTable[intConstants[28]] = decryptDes("", "");
        stringTable[intConstants[30]] = decryptDes("", "");
        stringTable[intConstants[32]] = decryptAes("", "");
        stringTable[intConstants[34]] = xorDecode("", "");
        stringTable[intConstants[35]] = xorDecode("", "");
        stringTable[intConstants[37]] = xorDecode("", "");
        stringTable[intConstants[38]] = decryptDes("", "");
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    // Known ids map to stored strings; any other id is requested over HTTP and
    // the first regex group of the response body is returned.
    public static String fetchRemoteName(final int itemId)
    {
        // First match wins: itemId 11980 equals intConstants[0], so stringTable[intConstants[1]],
        // slot 0, is returned without any network access.
        if (isIntEqual(itemId, intConstants[0])) return stringTable[intConstants[1]];
        else if (isIntEqual(itemId, intConstants[2])) return stringTable[intConstants[3]];
        else if (isIntEqual(itemId, intConstants[4])) return stringTable[intConstants[5]];
        else if (isIntEqual(itemId, intConstants[6])) return stringTable[intConstants[7]];
        else if (isIntEqual(itemId, intConstants[8])) return stringTable[intConstants[9]];
        else if (isIntEqual(itemId, intConstants[2])) return stringTable[intConstants[10]];
        else if (isIntEqual(itemId, intConstants[4])) return stringTable[intConstants[11]];
        else if (isIntEqual(itemId, intConstants[6])) return stringTable[intConstants[12]];
        else if (isIntEqual(itemId, intConstants[13])) return stringTable[intConstants[14]];
        else if (isIntEqual(itemId, intConstants[15])) return stringTable[intConstants[16]];
        else if (isIntEqual(itemId, intConstants[17])) return stringTable[intConstants[18]];
        else if (isIntEqual(itemId, intConstants[19])) return stringTable[intConstants[20]];
        else if (isIntEqual(itemId, intConstants[21])) return stringTable[intConstants[22]];
        else if (isIntEqual(itemId, intConstants[23])) return stringTable[intConstants[24]];
        else if (isIntEqual(itemId, intConstants[25])) return stringTable[intConstants[26]];
        else if (isIntEqual(itemId, intConstants[27])) return stringTable[intConstants[28]];
        else if (isIntEqual(itemId, intConstants[29])) return stringTable[intConstants[30]];
        else if (isIntEqual(itemId, intConstants[31])) return stringTable[intConstants[32]];
        else if (isIntEqual(itemId, intConstants[33])) return stringTable[intConstants[34]];

        // The request URL is the leading literal followed by the id in decimal.
        final String url = "" + itemId;
        try
        {
            HttpURLConnection connection;
            (connection = (HttpURLConnection) new URL(url).openConnection()).setRequestMethod(stringTable[intConstants[35]]);
            // Only status 200 (intConstants[36]) leads to reading the body; any other status falls
            // through to return null.
            if (isIntEqual(connection.getResponseCode(), intConstants[36]))
            {
                // InputStreamReader without a charset decodes with the platform default.
                final BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                final StringBuilder builder = new StringBuilder();
                String line;
                // readLine drops line terminators, so the lines are joined with no separator and
                // the pattern sees one continuous string.
                while (isNotNull(line = reader.readLine()))
                {
                    builder.append(line);
                }
                reader.close();
                return extractFirstGroup(String.valueOf(builder));
            }
        }
        catch (IOException io)
        {
            // MalformedURLException is a subclass of IOException, so a bad URL also lands here, is
            // printed, and leads to null.
            io.printStackTrace();
        }

        return null;
    }

    private static boolean isIntEqual(int a, int b)
    {
        return a == b;
    }

    private static String extractFirstGroup(String text)
    {
        String group = null;
        final Matcher matcher;
        // The pattern from stringTable[20] is compiled on every call. find() locates the first
        // match anywhere in the text, and its boolean result is turned into 1 or 0 before the
        // non-zero check.
        if (isNonZero((matcher = Pattern.compile(stringTable[intConstants[37]]).matcher(text)).find() ? 1 : 0))
        {
            // intConstants[3] = 1, so capture group 1 is returned. When there is no match, group
            // stays null.
            group = matcher.group(intConstants[3]);
        }

        return group;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static String decryptAes(String encryptedText, String key)
    {
        try
        {
            // The key is a digest of the key string's UTF-8 bytes.
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // intConstants[5] = 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(intConstants[5], secretKeySpec);

            // The input is Base64 of the ciphertext, and the plaintext bytes are read as UTF-8.
            // Any exception is printed and yields null.
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean isIntLessThan(int a, int b)
    {
        return a < b;
    }

    private static String decryptDes(String encryptedText, String key)
    {
        try
        {
            // The digest is cut to intConstants[14] = 8 bytes, the DES key length; Arrays.copyOf
            // would pad a shorter digest with zeros.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[14]), "DES");
            // The bare "DES" transformation uses the provider's default mode and padding.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[5], secretKeySpec);

            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encoded, String key)
    {
        // The decoded Base64 bytes are read as UTF-8 text, and the XOR is done on chars, not
        // bytes.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decoded = new StringBuilder();

        char[] keyChars = key.toCharArray();

        // keyIndex and index both start at intConstants[1] = 0 and advance together.
        int keyIndex = intConstants[1];
        char[] encodedChars = encoded.toCharArray();

        int length = encodedChars.length;
        for (int index = intConstants[1]; isIntLessThan(index, length); ++index)
        {
            char current = encodedChars[index];
            // The key repeats cyclically: with a two-char key, index 2 uses keyChars[0] because 2
            // % 2 = 0.
            decoded.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(decoded);
    }
}
