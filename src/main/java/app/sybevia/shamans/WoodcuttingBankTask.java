/*
 * Runs a woodcutting routine as a Task: each getDelay call runs one runCycle step, which either
 * passes bankTargets to GrandExchangeBot while buying is set, or banks to deposit everything and
 * withdraw axes, then drops items when the inventory is full and chops in one of two areas chosen
 * by Woodcutting level. The static block fills constantTable from arithmetic expressions and
 * stringTable through three decoding helpers, and every id, area, count, wait and message below is
 * read from those tables by index. collectBankTargets fills the shared bankTargets list, and
 * hasRequiredItems decides from the level which axes must be carried.
 */
package app.sybevia.shamans;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class WoodcuttingBankTask implements Task {
	/**
	 * Decoded strings, filled in order by the static block and read through indices held in
	 * constantTable.
	 */
	private static String[] stringTable;
	/**
	 * Every numeric value the class uses, addressed by fixed index, so the order of entries in the
	 * static block is part of the contract.
	 */
	private static int[] constantTable;

    /**
     * Public and mutable; true makes runCycle buy instead of bank. It is set when an axe is
     * missing from both bank and inventory, and cleared once bankTargets falls below
     * constantTable[1] entries.
     */
    public static boolean buying = false;

	/**
	 * Assigned in the static block from constantTable[7] to [11], while runCycle and
	 * hasRequiredItems index those slots directly, so these fields and those slots must stay in
	 * step.
	 */
	public static final int bronzeAxeId;
	public static final int steelAxeId;
	public static final int mithrilAxeId;
	public static final int adamantAxeId;
	public static final int runeAxeId;

	static {
		int[] intTable;
		int index = 0;

		// Entries are written with index++, so inserting or removing one shifts every later index
		// used across the class.
		intTable = new int[53];
			intTable[index++] = (0xdd ^ 0x9a) & ~(0xe8 ^ 0xaf);
			intTable[index++] = 1;
			intTable[index++] = ~0x4800 & 0x4be3;
			intTable[index++] = 2;
			intTable[index++] = 3;
			intTable[index++] = ~0x6824 & 0x7bac;
			intTable[index++] = 2 + 19 - 13 + 123 ^ 70 + 94 - 71 + 42;

			intTable[index++] = -(~0x4586 & 0x7fa7) & (~0x4010 & 0x7f77);
			intTable[index++] = -(~0x4030 & 0x50b7) & (~0x6010 & 0x75df);
			intTable[index++] = ~0x2220 & 0x276b;
			intTable[index++] = ~0x3222 & 0x376f;
			intTable[index++] = -(~0x1c & 0x10bd) & (~0x6000 & 0x75ef);

			intTable[index++] = 0xb4 ^ 0xb1;
			intTable[index++] = 0x8e ^ 0x88;
			intTable[index++] = 0x92 ^ 0x95;
			intTable[index++] = 50 + 132 - 105 + 56 ^ 20 + 36 - -62 + 20;

			intTable[index++] = 0x11 ^ 0x29 ^ (0x78 ^ 0x48);
			intTable[index++] = 97 + 145 - 121 + 63 ^ 17 + 34 - -56 + 70;

			intTable[index++] = 0x3f ^ 0x35;
			intTable[index++] = 31 + 92 - 9 + 14 ^ 94 + 68 - 107 + 84;
			intTable[index++] = 0xa1 ^ 0xad;
			intTable[index++] = 0x90 ^ 0x9d;
			intTable[index++] = 0xb9 ^ 0xb7;
			intTable[index++] = 6 ^ 0x2f;
			intTable[index++] = 0x35 ^ 0x2a;
			intTable[index++] = 0x32 ^ 0x71 ^ (0x17 ^ 0x41);

			intTable[index++] = -(2 ^ 0x53) & (~0x406 & 0x277e);
			intTable[index++] = -(~0x221 & 0x432b) & (~4 & 0x6fed);
			intTable[index++] = -(~0x41a3 & 0x5ffb) & (~0 & 0x7fff);
			intTable[index++] = ~0x5030 & 0x7efc;
			intTable[index++] = -(~0x1a44 & 0x7afd) & (~0 & 0x7fff);

			intTable[index++] = 76 + 26 - 89 + 123 ^ 101 + 81 - 40 + 18;

			intTable[index++] = -(~0x43a1 & 0x7fbd) & (~0x4040 & 0x7fdf);
			intTable[index++] = 0x33 ^ 0x21 ^ (0xca ^ 0xbc);
			intTable[index++] = 0xbb ^ 0xb3 ^ (0x2d ^ 0x35);
			intTable[index++] = (0x62 ^ 0x3c) & ~(0xa ^ 0x54) ^ (0xe1 ^ 0x82);
			intTable[index++] = 0xb8 ^ 0xa9;

			intTable[index++] = -(~0x2446 & 0x77ef) & (~2 & 0x5fff);
			intTable[index++] = -(~0x6200 & 0x7201) & (~0x6290 & 0x7fbe);
			intTable[index++] = 0xae ^ 0x83;

			intTable[index++] = -(~0x6a & 0x726b) & (~0 & 0x7e7e);
			intTable[index++] = -(~0x630 & 0x56f3) & (~0x201c & 0x7dff);
			intTable[index++] = -(0xce ^ 0xb2) & (~0x4300 & 0x4fff);
			intTable[index++] = ~0x6212 & 0x6f37;
			intTable[index++] = ~0x4200 & 0x46fc;
			intTable[index++] = ~0x5901 & 0x5dff;
			intTable[index++] = -(~0x25f1 & 0x7fff) & (~0x2000 & 0x7f0f);
			intTable[index++] = ~0x5290 & 0x5796;
			intTable[index++] = ~0x91 & 0x2ad5;
			intTable[index++] = ~0x2800 & 0x2de7;
			intTable[index++] = -(~0x274 & 0x7a77) & (~4 & 0x7df7);
			intTable[index++] = -(~0x46ba & 0x7ebb) & (~0x4010 & 0x7dff);
			intTable[index++] = 0x78 ^ 0x65 ^ (0x43 ^ 0x4c);
			constantTable = intTable;
			// Reset so stringTable also fills from slot 0.
			index = 0;

		// The size comes from the last constant and must cover the eighteen assignments below;
		// slots from decryptDes or decryptDigest hold null if decoding throws.
		stringTable = new String[intTable[52]];
			stringTable[index++] = decryptDes(
					"",
					"");
			stringTable[index++] = decryptDigest(
					"",
					"");
			stringTable[index++] = decryptDes(
					"",
					"");
			stringTable[index++] = decryptDigest(
					"",
					"");
			stringTable[index++] = decryptDigest(
					"",
					"");
			stringTable[index++] = decodeXor(
					"",
					"");
			stringTable[index++] = decryptDigest(
					"",
					"");
			stringTable[index++] = decryptDes(
					"",
					"");
			stringTable[index++] = decryptDigest(
					"",
					"");
			stringTable[index++] = decryptDigest(
					"",
					"");
			stringTable[index++] = decodeXor(
					"",
					"");
			stringTable[index++] = decodeXor(
					"",
					"");
			stringTable[index++] = decryptDigest(
					"",
					"");
			stringTable[index++] = decodeXor(
					"",
					"");
			stringTable[index++] = decryptDigest(
					"",
					"");
			stringTable[index++] = decryptDes(
					"",
					"");
			stringTable[index++] = decodeXor(
					"",
					"");
			stringTable[index++] = decryptDes(
					"",
					"");

		// Assigned only after constantTable is set, since these read from it.
		mithrilAxeId = constantTable[9];
		runeAxeId = constantTable[11];
		adamantAxeId = constantTable[10];
		bronzeAxeId = constantTable[7];
		steelAxeId = constantTable[8];
	}

	/**
	 * Static field initializers run in source order after the static block above, which is what
	 * lets them read constantTable; moving them above the block would hit a null table. Arguments
	 * follow WorldArea's x, y, width, height, plane order.
	 */
	public final static WorldArea primaryArea = new WorldArea(
			constantTable[37],
			constantTable[38],
			constantTable[34],
			constantTable[39],
			constantTable[0]);
	public final static WorldArea secondaryArea = new WorldArea(
			constantTable[40],
			constantTable[41],
			constantTable[22],
			constantTable[34],
			constantTable[0]);
	/**
	 * Walk destination used for secondaryArea instead of a point taken from the area itself.
	 */
	public final static WorldPoint secondaryWalkTarget = new WorldPoint(
			constantTable[42],
			constantTable[43],
			constantTable[0]);

	/**
	 * Trees searched inside primaryArea; oakTreeIds is searched inside secondaryArea.
	 */
	public static int[] treeIds = new int[] {
			constantTable[44],
			constantTable[45],
			constantTable[46],
			constantTable[47]
	};
	public static int[] oakTreeIds = new int[] {
			constantTable[48]
	};

	/**
	 * Items dropped when the inventory is full, to make room for chopping.
	 */
	public static int[] dropItemIds = new int[] {
			constantTable[49],
			constantTable[50],
			constantTable[51]
	};

	/**
	 * Shared with GrandExchangeBot.processOffers. Nothing in this class removes entries, and
	 * buying ends only when the list size falls below constantTable[1].
	 */
	public static List<IntTriple> bankTargets = new ArrayList<>();

	/**
	 * Appends one triple per item the open bank lacks; the name test lowercases each bank item
	 * name and checks for the string at stringTable[constantTable[36]], which throws if that slot
	 * is null.
	 */
	public static void collectBankTargets() {
		if (!Bank.contains(constantTable[7]))
			bankTargets.add(new IntTriple(constantTable[7], constantTable[1], constantTable[5]));
		if (!Bank.contains(constantTable[8]))
			bankTargets.add(new IntTriple(constantTable[8], constantTable[1], constantTable[5]));
		if (!Bank.contains(constantTable[9]))
			bankTargets.add(new IntTriple(constantTable[9], constantTable[1], constantTable[26]));
		if (!Bank.contains(constantTable[10]))
			bankTargets.add(new IntTriple(constantTable[10], constantTable[1], constantTable[27]));
		if (!Bank.contains(constantTable[11]))
			bankTargets.add(new IntTriple(constantTable[11], constantTable[1], constantTable[28]));

		if (!Bank.contains(i -> i.getName()
				.toLowerCase()
				.contains(stringTable[constantTable[36]])))
			bankTargets.add(new IntTriple(constantTable[29], constantTable[12], constantTable[28]));

		if (!Bank.contains(constantTable[30]))
			bankTargets.add(new IntTriple(constantTable[30], constantTable[31], constantTable[32]));
	}

	/**
	 * Does one step per call; after it sets buying it returns at once, so purchasing starts on the
	 * next call.
	 */
	public static void runCycle() {
		if (buying) {
			SybeViaShamans.statusText = stringTable[constantTable[0]];
			GrandExchangeBot.processOffers(bankTargets);
			if (bankTargets.size() < constantTable[1]) {
				System.out.println(stringTable[constantTable[1]]);
				buying = false;
			}
		}

		// A separate check rather than an else, so when buying is cleared above, banking and
		// chopping proceed in the same call.
		if (!buying) {
			// Restock at the bank unless all required items are held and none of item constantTable[2] is carried
			if (!hasRequiredItems() || Inventory.getCount(constantTable[2]) > 0) {
				// May be null, hence the null check in both tests below.
				BankLocation bankLocation = BankLocation
						.getNearest();
				if (isNotNull(bankLocation) && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
					SybeViaShamans.statusText = stringTable[constantTable[3]];
					BankAutomation.walkToBank(bankLocation);
				}

				// Not an else: if walkToBank has already put the player inside the area, the bank
				// is opened in this same call.
				if (isNotNull(bankLocation) && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
					if (!Bank.isOpen()) {
						SybeViaShamans.statusText = stringTable[constantTable[4]];
						BankAutomation.openNearestBank();
						Time.sleepUntil(() -> Bank.isOpen(), constantTable[5]);
					}

					// Checked again because the wait above can time out with the bank still
					// closed.
					if (Bank.isOpen()) {
						SybeViaShamans.statusText = stringTable[constantTable[6]];
						// Depositing everything first means the withdrawals below start from an
						// empty inventory and nothing worn.
						if (Inventory.getAll().size() > 0) {
							Bank.depositInventory();
							Time.sleepTicks(constantTable[6]);
						}

						if (Equipment.getAll().size() > 0) {
							Bank.depositEquipment();
							Time.sleepTicks(constantTable[3]);
						}

						// The five checks run in the same order as the withdrawals; the first axe
						// missing from both bank and inventory queues every missing item via
						// collectBankTargets and stops this cycle.
						if (!Bank.contains(constantTable[7]) && Inventory.getCount(constantTable[7]) < constantTable[1]) {
							collectBankTargets();
							System.out.println(stringTable[constantTable[12]]);
							buying = true;
							return;
						}

						if (!Bank.contains(constantTable[8]) && Inventory.getCount(constantTable[8]) < constantTable[1]) {
							collectBankTargets();
							System.out.println(stringTable[constantTable[12]]);
							buying = true;
							return;
						}

						if (!Bank.contains(constantTable[9]) && Inventory.getCount(constantTable[9]) < constantTable[1]) {
							collectBankTargets();
							System.out.println(stringTable[constantTable[12]]);
							buying = true;
							return;
						}

						if (!Bank.contains(constantTable[10]) && Inventory.getCount(constantTable[10]) < constantTable[1]) {
							collectBankTargets();
							System.out.println(stringTable[constantTable[12]]);
							buying = true;
							return;
						}

						if (!Bank.contains(constantTable[11]) && Inventory.getCount(constantTable[11]) < constantTable[1]) {
							collectBankTargets();
							System.out.println(stringTable[constantTable[12]]);
							buying = true;
							return;
						}

						// Each axe still in the bank is withdrawn, constantTable[1] of it,
						// followed by a short tick wait and then a bounded wait until it shows in
						// the inventory.
						if (Bank.contains(constantTable[7])) {
							Bank.withdraw(constantTable[7], constantTable[1], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constantTable[3]);
							Time.sleepUntil(() -> Inventory.getCount(
									constantTable[7]) > 0, constantTable[5]);
						}

						if (Bank.contains(constantTable[8])) {
							Bank.withdraw(constantTable[8], constantTable[1], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constantTable[3]);
							Time.sleepUntil(() -> Inventory.getCount(
									constantTable[8]) > 0, constantTable[5]);
						}

						if (Bank.contains(constantTable[9])) {
							Bank.withdraw(constantTable[9], constantTable[1], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constantTable[3]);
							Time.sleepUntil(() -> Inventory.getCount(
									constantTable[9]) > 0, constantTable[5]);
						}

						if (Bank.contains(constantTable[10])) {
							Bank.withdraw(constantTable[10], constantTable[1], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constantTable[3]);
							Time.sleepUntil(() -> Inventory.getCount(
									constantTable[10]) > 0, constantTable[5]);
						}

						if (Bank.contains(constantTable[11])) {
							Bank.withdraw(constantTable[11], constantTable[1], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constantTable[3]);
							Time.sleepUntil(() -> Inventory.getCount(
									constantTable[11]) > 0, constantTable[5]);
						}
					}
				}
			}

			// Re-evaluated after banking, so a successful withdrawal lets chopping start in the
			// same call.
			if (hasRequiredItems()) {
				if (Inventory.isFull()) {
					SybeViaShamans.statusText = stringTable[constantTable[13]];
					System.out.println(stringTable[constantTable[14]]);
					Inventory.getAll(dropItemIds).stream().forEach(Item::drop);
				}

				// Checked again after dropping; if none of dropItemIds was held the inventory
				// stays full and no tree is clicked.
				if (!Inventory.isFull()) {
					// The level splits work between the two areas; the test below uses >= on the
					// same threshold, so exactly one branch runs.
					if (Skills.getLevel(Skill.WOODCUTTING) < constantTable[15]) {
						if (!primaryArea.contains(Players.getLocal().getWorldLocation())) {
							SybeViaShamans.statusText = stringTable[constantTable[16]];
							Movement.walkTo(primaryArea.toWorldPoint());
							Time.sleepTicks(constantTable[6]);
						}

						if (primaryArea.contains(Players.getLocal().getWorldLocation())) {
							SybeViaShamans.statusText = stringTable[constantTable[17]];
							TileObject tree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), treeIds);
							// Clicking only while idle and still keeps the routine from
							// re-clicking a tree it is already cutting.
							if (!Players.getLocal().isAnimating() && !Players.getLocal().isMoving() && isNotNull(tree)) {
								System.out.println(stringTable[constantTable[18]]);
								tree.interact(stringTable[constantTable[19]]);
								Time.sleepTicks(constantTable[4]);
							}
						}
					}

					if (Skills.getLevel(Skill.WOODCUTTING) >= constantTable[15]) {
						if (!secondaryArea.contains(Players.getLocal().getWorldLocation())) {
							SybeViaShamans.statusText = stringTable[constantTable[20]];
							Movement.walkTo(secondaryWalkTarget);
							Time.sleepTicks(constantTable[6]);
						}

						if (secondaryArea.contains(Players.getLocal().getWorldLocation())) {
							SybeViaShamans.statusText = stringTable[constantTable[21]];
							TileObject tree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), oakTreeIds);
							if (!Players.getLocal().isAnimating() && !Players.getLocal().isMoving() && isNotNull(tree)) {
								System.out.println(stringTable[constantTable[22]]);
								// Uses a different string slot from the primary area's
								// interaction.
								tree.interact(stringTable[constantTable[15]]);
								Time.sleepTicks(constantTable[4]);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public boolean isFinished() {
		// Depends only on constantTable[0], which is fixed after class load, so the answer never
		// changes during a run.
		return constantTable[0] != 0;
	}

	/**
	 * Checks level bands from highest to lowest: at or above constantTable[23] only item 11 is
	 * needed, and each lower band adds one more axe, until below constantTable[13] all five are
	 * needed. For example, a level from constantTable[24] up to just below [23] checks items 11
	 * and 10 only. The bands only cover every level if [13] < [25] < [24] < [23].
	 */
	public static boolean hasRequiredItems() {
		if (Skills.getLevel(Skill.WOODCUTTING) >= constantTable[23]) {
			return Inventory.getCount(constantTable[11]) > 0;
		}

		if (Skills.getLevel(Skill.WOODCUTTING) >= constantTable[24]
				&& Skills.getLevel(Skill.WOODCUTTING) < constantTable[23]) {
			return Inventory.getCount(constantTable[11]) > 0
					&& Inventory.getCount(constantTable[10]) > 0;
		}

		if (Skills.getLevel(Skill.WOODCUTTING) >= constantTable[25]
				&& Skills.getLevel(Skill.WOODCUTTING) < constantTable[24]) {
			return Inventory.getCount(constantTable[11]) > 0
					&& Inventory.getCount(constantTable[10]) > 0
					&& Inventory.getCount(constantTable[9]) > 0;
		}

		if (Skills.getLevel(Skill.WOODCUTTING) >= constantTable[13]
				&& Skills.getLevel(Skill.WOODCUTTING) < constantTable[25]) {
			return Inventory.getCount(constantTable[11]) > 0
					&& Inventory.getCount(constantTable[10]) > 0
					&& Inventory.getCount(constantTable[9]) > 0
					&& Inventory.getCount(constantTable[8]) > 0;
		}

		return Inventory.getCount(constantTable[11]) > 0
				&& Inventory.getCount(constantTable[10]) > 0
				&& Inventory.getCount(constantTable[9]) > 0
				&& Inventory.getCount(constantTable[8]) > 0
				&& Inventory.getCount(constantTable[7]) > 0;
	}

	/**
	 * Builds the key from a digest of the password, initializes the cipher with the mode in
	 * constantTable[3], and decrypts the Base64-decoded input as UTF-8; any exception is printed
	 * and null returned.
	 */
	private static String decryptDigest(String encrypted, String password) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(password.getBytes(StandardCharsets.UTF_8)), "");
			Cipher localCipher = Cipher.getInstance("");
			localCipher.init(constantTable[3], secretKeySpec);
			return new String(localCipher.doFinal(Base64.getDecoder()
					.decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static String decryptDes(String encrypted, String password) {
		try {
			// The digest is cut to constantTable[16] bytes before it is used as the DES key.
			SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(password.getBytes(StandardCharsets.UTF_8)), constantTable[16]), "DES");
			Cipher localCipher = Cipher.getInstance("DES");
			localCipher.init(constantTable[3], secretKeySpec);
			return new String(localCipher.doFinal(Base64.getDecoder()
					.decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Base64-decodes the input to a UTF-8 string, then XORs each character with the password
	 * character at the running index modulo the password length, starting at constantTable[0];
	 * with a start of 0 and password "ab", characters are paired with a, b, a, b. Because XOR
	 * undoes itself, the same loop also produces the encoded form.
	 */
	private static String decodeXor(String encoded, String password) {
		int passwordIndex = constantTable[0];
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();

		char[] passwordChars = password.toCharArray();
		char[] encodedChars = encoded.toCharArray();

		for (char enc : encodedChars) {
			builder.append((char) (enc ^ passwordChars[passwordIndex % passwordChars.length]));
			passwordIndex++;
		}
		return String.valueOf(builder);
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	@Override
	public String getName() {
		// The task name comes from stringTable via the index in constantTable[34].
		return stringTable[constantTable[34]];
	}

	@Override
	public boolean isReady() {
		// The task becomes ready only once the Woodcutting level reaches constantTable[35].
		return Skills.getLevel(Skill.WOODCUTTING) >= constantTable[35];
	}

	@Override
	public int getDelay() {
		// Asking for the delay is what drives the routine: each call runs one runCycle step before
		// returning the fixed delay in constantTable[33].
		runCycle();
		return constantTable[33];
	}
}
