package app.sybevia.shamans;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class AnimalMagnetismTask implements Task {
	private static String[] dialogOptions;
	private static String statusText;
	public static List<IntTriple> requiredItems;
	public static boolean planBuilt;
	static WorldArea manorRoomArea;
	private static String[] strings;
	private static int rangedSetupCount;
	static WorldArea roomExclusion;
	static int reportCount;
	static WorldPoint shopPoint;
	static boolean resetFlag;
	static WorldArea roomArea;
	static WorldPoint doorPoint;
	static WorldPoint farmPoint;

	static {
		initStrings();
		requiredItems = new ArrayList<>();
		manorRoomArea = new WorldArea(3091, 3354, 6, 10, 0);
		roomArea = new WorldArea(3437, 3501, 255, 86, 0);
		roomExclusion = new WorldArea(3437, 3501, 255, 86, 1);
		doorPoint = new WorldPoint(3093, 3358, 0);
		shopPoint = new WorldPoint(2797, 3414, 0);
		farmPoint = new WorldPoint(3620, 3527, 0);
		String[] options = new String[8];
		options[0] = strings[96];
		options[1] = strings[97];
		options[2] = strings[98];
		options[3] = strings[99];
		options[4] = strings[100];
		options[5] = strings[101];
		options[6] = strings[102];
		options[7] = strings[103];
		dialogOptions = options;
		rangedSetupCount = 0;
		statusText = strings[104];
	}

	private static void talkAtManor() {
		if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation())) {
			TileObjects.getNearest(strings[86]).interact(strings[87]);
			Time.sleepTicks(2);
		}
		if (!manorRoomArea.contains(Players.getLocal().getWorldLocation())
				&& Players.getLocal().getWorldLocation().distanceTo(doorPoint) > 8) {
			SybeViaShamans.statusText = strings[88];
			if (Dialog.isOpen()) {
				Dialog.close();
			}
			Movement.walkTo(doorPoint);
			Time.sleepTicks(1);
		}
		if (manorRoomArea.contains(Players.getLocal().getWorldLocation())
				&& Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= 8) {
			NpcDialogHelper.talkToNpc(strings[89], dialogOptions);
		}
		if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0))) {
			TileObjects.getNearest(strings[90]).interact(strings[91]);
			Time.sleepTicks(2);
		}
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	private static String decryptCipher(String data, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static String decryptXor(String data, String key) {
		data = new String(Base64.getDecoder()
				.decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder out = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0;
		char[] dataChars = data.toCharArray();
		int length = dataChars.length;
		int i = 0;
		while (i < length) {
			char c = dataChars[i];
			out.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
			i++;
		}
		return String.valueOf(out);
	}

	private static void initStrings() {
		strings = new String[105];
		strings[0] = decryptDes("", "");
		strings[1] = decryptXor("", "");
		strings[2] = decryptXor("", "");
		strings[3] = decryptCipher("", "");
		strings[4] = decryptCipher("", "");
		strings[5] = decryptCipher("", "");
		strings[6] = decryptCipher("", "");
		strings[7] = decryptDes("", "");
		strings[8] = decryptCipher("", "");
		strings[9] = decryptDes("", "");
		strings[10] = decryptDes("", "");
		strings[11] = decryptDes("", "");
		strings[12] = decryptXor("", "");
		strings[13] = decryptCipher("", "");
		strings[14] = decryptCipher("", "");
		strings[15] = decryptCipher("", "");
		strings[16] = decryptXor("", "");
		strings[17] = decryptDes("", "");
		strings[18] = decryptDes("", "");
		strings[19] = decryptXor("", "");
		strings[20] = decryptDes("", "");
		strings[21] = decryptXor("", "");
		strings[22] = decryptCipher("", "");
		strings[23] = decryptCipher("", "");
		strings[24] = decryptCipher("", "");
		strings[25] = decryptDes("", "");
		strings[26] = decryptXor("", "");
		strings[27] = decryptXor("", "");
		strings[28] = decryptCipher("", "");
		strings[29] = decryptCipher("", "");
		strings[30] = decryptCipher("", "");
		strings[31] = decryptXor("", "");
		strings[32] = decryptXor("", "");
		strings[33] = decryptXor("", "");
		strings[34] = decryptDes("", "");
		strings[35] = decryptDes("", "");
		strings[36] = decryptCipher("", "");
		strings[37] = decryptCipher("", "");
		strings[38] = decryptCipher("", "");
		strings[39] = decryptDes("", "");
		strings[40] = decryptXor("", "");
		strings[41] = decryptXor("", "");
		strings[42] = decryptCipher("", "");
		strings[43] = decryptDes("", "");
		strings[44] = decryptCipher("", "");
		strings[45] = decryptCipher("", "");
		strings[46] = decryptCipher("", "");
		strings[47] = decryptDes("", "");
		strings[48] = decryptCipher("", "");
		strings[49] = decryptCipher("", "");
		strings[50] = decryptCipher("", "");
		strings[51] = decryptCipher("", "");
		strings[52] = decryptXor("", "");
		strings[53] = decryptCipher("", "");
		strings[54] = decryptXor("", "");
		strings[55] = decryptCipher("", "");
		strings[56] = decryptDes("", "");
		strings[57] = decryptDes("", "");
		strings[58] = decryptXor("", "");
		strings[59] = decryptCipher("", "");
		strings[60] = decryptDes("", "");
		strings[61] = decryptCipher("", "");
		strings[62] = decryptXor("", "");
		strings[63] = decryptXor("", "");
		strings[64] = decryptXor("", "");
		strings[65] = decryptXor("", "");
		strings[66] = decryptCipher("", "");
		strings[67] = decryptDes("", "");
		strings[68] = decryptXor("", "");
		strings[69] = decryptDes("", "");
		strings[70] = decryptDes("", "");
		strings[71] = decryptDes("", "");
		strings[72] = decryptDes("", "");
		strings[73] = decryptXor("", "");
		strings[74] = decryptDes("", "");
		strings[75] = decryptDes("", "");
		strings[76] = decryptDes("", "");
		strings[77] = decryptDes("", "");
		strings[78] = decryptDes("", "");
		strings[79] = decryptDes("", "");
		strings[80] = decryptDes("", "");
		strings[81] = decryptDes("", "");
		strings[82] = decryptCipher("", "");
		strings[83] = decryptDes("", "");
		strings[84] = decryptCipher("", "");
		strings[85] = decryptCipher("", "");
		strings[86] = decryptDes("", "");
		strings[87] = decryptDes("", "");
		strings[88] = decryptCipher("", "");
		strings[89] = decryptXor("", "");
		strings[90] = decryptCipher("", "");
		strings[91] = decryptDes("", "");
		strings[92] = decryptDes("", "");
		strings[93] = decryptCipher("", "");
		strings[94] = decryptCipher("", "");
		strings[95] = decryptCipher("", "");
		strings[96] = decryptCipher("", "");
		strings[97] = decryptDes("", "");
		strings[98] = decryptXor("", "");
		strings[99] = decryptXor("", "");
		strings[100] = decryptXor("", "");
		strings[101] = decryptXor("", "");
		strings[102] = decryptDes("", "");
		strings[103] = decryptCipher("", "");
		strings[104] = decryptXor("", "");
	}

	@Override
	public boolean isReady() {
		return Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) >= 240;
	}

	@Override
	public int getDelay() {
		try {
			execute();
		} catch (Exception ex) {
			return 100;
		}
		return 100;
	}

	public static void buildBankPlan() {
		if (!Bank.contains(8010) || (Bank.contains(8010) && Bank.getFirst(8010).getQuantity() < 10)) {
			IntTriple bankItem = new IntTriple(8010, 10, ShamanTasks.randomBetween(1400, 1600));
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(19615) || (Bank.contains(19615) && Bank.getFirst(19615).getQuantity() < 6)) {
			IntTriple bankItem = new IntTriple(19615, 6, 9320);
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(19621) || (Bank.contains(19621) && Bank.getFirst(19621).getQuantity() < 15)) {
			IntTriple bankItem = new IntTriple(19621, 15, 7000);
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(3853)) {
			IntTriple bankItem = new IntTriple(3853, 5, 2000);
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(1355)) {
			IntTriple bankItem = new IntTriple(1355, 1, 5000);
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(526) || (Bank.contains(526) && Bank.getFirst(526).getQuantity() < 4)) {
			IntTriple bankItem = new IntTriple(526, 4, 5000);
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(2351) || (Bank.contains(2351) && Bank.getFirst(2351).getQuantity() < 5)) {
			IntTriple bankItem = new IntTriple(2351, 5, 5000);
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(1931) || (Bank.contains(1931) && Bank.getFirst(1931).getQuantity() < 5)) {
			IntTriple bankItem = new IntTriple(1931, 4, 5000);
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(1743)) {
			IntTriple bankItem = new IntTriple(1743, 1, 5000);
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(2347)) {
			IntTriple bankItem = new IntTriple(2347, 1, 5000);
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(1718)) {
			IntTriple bankItem = new IntTriple(1718, 1, 5550);
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(10496)) {
			IntTriple bankItem = new IntTriple(10496, 1, 26560 + ShamanTasks.randomBetween(1000, 3455));
			requiredItems.add(bankItem);
		}

		// matched by item name rather than id
		if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[94]))) {
			IntTriple bankItem = new IntTriple(11980, 5, 25000);
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(12625) || (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4)) {
			IntTriple bankItem = new IntTriple(12625, 4, DialogConstants.staminaPotionPrice);
			requiredItems.add(bankItem);
		}

		if (!Bank.contains(8007) || (Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 15)) {
			IntTriple bankItem = new IntTriple(8007, 40, 1300);
			requiredItems.add(bankItem);
		}
	}

	public static void execute() {
		if (planBuilt) {
			GrandExchangeBot.processOffers(requiredItems);
			if (requiredItems.size() < 1) {
				System.out.println(strings[0]);
				planBuilt = false;
			}
		}
		if (!planBuilt && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) < 240) {
			// prerequisites, handled in order
			if (ShamanTasks.getVarpValue(65) < 10) {
				statusText = strings[1];
				BankChecker.runTask();
			}

			if (ShamanTasks.getVarpValue(65) == 10 && (ShamanTasks.getVarpValue(302) < 60 || ShamanTasks.getVarpValue(307) < 5)) {
				statusText = strings[2];
				BankRunTask.doBankingCycle();
			}

			if (ShamanTasks.getVarpValue(65) == 10 && ShamanTasks.getVarpValue(302) >= 60 && ShamanTasks.getVarpValue(307) >= 5
					&& ShamanTasks.getVarpValue(32) < 3) {
				statusText = strings[3];
				ShamanQuestScript.execute();
			}

			if (ShamanTasks.getVarpValue(65) == 10 && ShamanTasks.getVarpValue(302) >= 60 && ShamanTasks.getVarpValue(307) >= 5
					&& ShamanTasks.getVarpValue(32) == 3
					&& Skills.getLevel(Skill.CRAFTING) < 19) {
				statusText = strings[4];
				CraftingBankTask.runTask();
			}

			if (ShamanTasks.getVarpValue(65) == 10 && ShamanTasks.getVarpValue(302) >= 60 && ShamanTasks.getVarpValue(307) >= 5
					&& ShamanTasks.getVarpValue(32) == 3
					&& Skills.getLevel(Skill.CRAFTING) >= 19
					&& Skills.getLevel(Skill.WOODCUTTING) < 35) {
				statusText = strings[5];
				WoodcuttingBankTask.runCycle();
			}

			if (ShamanTasks.getVarpValue(65) == 10 && ShamanTasks.getVarpValue(302) >= 60 && ShamanTasks.getVarpValue(307) >= 5
					&& ShamanTasks.getVarpValue(32) == 3
					&& Skills.getLevel(Skill.CRAFTING) >= 19
					&& Skills.getLevel(Skill.WOODCUTTING) >= 35
					&& Skills.getLevel(Skill.RANGED) < 50) {
				statusText = strings[6];
				if (rangedSetupCount < 1) {
					ShamanBankScript.startupCount = 0;
					rangedSetupCount += 1;
				}
				AnimalMagnetismBanker.execute();
			}

			if (ShamanTasks.getVarpValue(65) == 10 && ShamanTasks.getVarpValue(302) >= 60 && ShamanTasks.getVarpValue(307) >= 5
					&& ShamanTasks.getVarpValue(32) == 3
					&& Skills.getLevel(Skill.CRAFTING) >= 19
					&& Skills.getLevel(Skill.WOODCUTTING) >= 35
					&& Skills.getLevel(Skill.RANGED) >= 50) {
				if (ShamanTasks.getVarpValue(1010) < 2076 || Skills.getLevel(Skill.HUNTER) < 9) {
					statusText = strings[7];
					HunterBankTask.runCycle();
				}

				if (ShamanTasks.getVarpValue(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9
						&& Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) < 60) {
					statusText = strings[8];
					RecipeForDisasterTask.performTasks();
				}

				if (ShamanTasks.getVarpValue(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9
						&& Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60
						&& Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) < 40) {
					statusText = strings[9];
					PorcineBankScript.runBankingCycle();
				}

				if (ShamanTasks.getVarpValue(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9
						&& Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60
						&& Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40
						&& Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 9) {
					if (!Inventory.contains(strings[10])) {
						statusText = strings[11];
						ClientOfKourendBot.runQuestStep();
					}
				}

				ClientOfKourendBot.useItemOnWidget();
			}

			if (!hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0
					&& ShamanTasks.getVarpValue(1010) >= 2076
					&& Skills.getLevel(Skill.HUNTER) >= 9
					&& Skills.getLevel(Skill.RANGED) >= 50
					&& Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60
					&& Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40
					&& Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 9) {
				if (!Inventory.contains(strings[12])) {
					statusText = strings[13];
					BankLocation nearest = BankLocation.getNearest();
					if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
						SybeViaShamans.statusText = strings[14];
						BankAutomation.walkToBank(nearest);
					}

					if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
						if (!Bank.isOpen()) {
							BankAutomation.openNearestBank();
							Time.sleepUntil(() -> Bank.isOpen(), 5000);
						}

						if (Bank.isOpen()) {
							SybeViaShamans.statusText = strings[15];
							if (Inventory.getAll().size() > 0) {
								Bank.depositInventory();
								Time.sleepTicks(4);
							}

							if (Equipment.getAll().size() > 0) {
								Bank.depositEquipment();
								Time.sleepTicks(2);
							}

							// too few of a stacked item: plan a restock
							if (Bank.contains(1931) && Bank.getFirst(1931).getQuantity() < 5) {
								buildBankPlan();
								System.out.println(strings[16]);
								planBuilt = true;
								return;
							}

							if (Bank.contains(19615) && Bank.getFirst(19615).getQuantity() < 6) {
								buildBankPlan();
								System.out.println(strings[16]);
								planBuilt = true;
								return;
							}

							if (Bank.contains(19621) && Bank.getFirst(19621).getQuantity() < 15) {
								buildBankPlan();
								System.out.println(strings[16]);
								planBuilt = true;
								return;
							}

							if (Bank.contains(526) && Bank.getFirst(526).getQuantity() < 4) {
								buildBankPlan();
								System.out.println(strings[16]);
								planBuilt = true;
								return;
							}

							if (Bank.contains(2351) && Bank.getFirst(2351).getQuantity() < 5) {
								buildBankPlan();
								System.out.println(strings[16]);
								planBuilt = true;
								return;
							}

							if (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4) {
								buildBankPlan();
								System.out.println(strings[16]);
								planBuilt = true;
								return;
							}

							int[] questItemIds = { 8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621 };
							if (!ShamanTasks.allInBank(questItemIds)) {
								buildBankPlan();
								System.out.println(strings[17]);
								planBuilt = true;
								return;
							}

							int[] withdrawIds = { 8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621 };
							if (ShamanTasks.allInBank(withdrawIds)) {
								BankAutomation.withdrawItemIfStocked(12625, 4);
								BankAutomation.withdrawItemIfStocked(1355, 1);
								BankAutomation.withdrawItemIfStocked(8010, 1);
								BankAutomation.withdrawItemIfStocked(526, 4);
								BankAutomation.withdrawItemIfStocked(1931, 4);
								BankAutomation.withdrawItemIfStocked(1718, 1);
								BankAutomation.withdrawItemIfStocked(10496, 1);
								BankAutomation.withdrawItemIfStocked(8007, 10);
								BankAutomation.withdrawItemIfStocked(19615, 10);
								BankAutomation.withdrawItemIfStocked(19621, 15);
								BankAutomation.withdrawItemIfStocked(552, 1);
								BankAutomation.withdrawItemIfStocked(995, 5000);
							}

						}
					}
				}
			}

			if (Inventory.contains(LookupTables.staminaPotionIds) && Movement.getRunEnergy() < 50) {
				Inventory.getFirst(LookupTables.staminaPotionIds).interact(strings[18]);
				Time.sleepTicks(1);
			}

			if (Inventory.contains(LookupTables.prayerPotionIds) && Prayers.getPoints() < 24) {
				Inventory.getFirst(LookupTables.prayerPotionIds).interact(strings[19]);
			}

			if (ShamanTasks.getHitpointsPercent() < 60.0) {
				if (Inventory.contains(strings[20])) {
					Inventory.getFirst(strings[21]).interact(strings[22]);
					Time.sleepTicks(2);
				}
			}

			if (hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0) {
				if (!manorRoomArea.contains(Players.getLocal().getWorldLocation())
						&& Players.getLocal().getWorldLocation().distanceTo(doorPoint) > 8) {
					SybeViaShamans.statusText = strings[23];
					if (Dialog.isOpen()) {
						Dialog.close();
					}

					Movement.walkTo(doorPoint);
					Time.sleepTicks(1);
				}

				if (manorRoomArea.contains(Players.getLocal().getWorldLocation())
						&& Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= 8) {
					reportCount = 0;
					NpcDialogHelper.talkToNpc(strings[24], dialogOptions);
				}

				if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0))) {
					TileObjects.getNearest(strings[25]).interact(strings[26]);
					Time.sleepTicks(2);
				}

				if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation())) {
					TileObjects.getNearest(strings[27]).interact(strings[28]);
					Time.sleepTicks(2);
				}

			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 10) {
				if (!Equipment.contains(552)) {
					Inventory.getFirst(552).interact(strings[29]);
				}

				if (!Inventory.contains(4278)) {
					WorldPoint point = new WorldPoint(3665, 3519, 0);
					if (!Inventory.contains(4286)
							&& Players.getLocal().getWorldLocation().distanceTo(point) > 20) {
						if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > 5) {
							SybeViaShamans.statusText = strings[30];
							Movement.walkTo(shopPoint);
							Time.sleepTicks(1);
						}

						if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= 5) {
							if (!Shop.isOpen()) {
								NPCs.getNearest(strings[31]).interact(strings[32]);
								Time.sleepTicks(2);
							}

							if (Shop.isOpen()) {
								Shop.buyFive(4286);
								Time.sleepTicks(3);
							}

						}

					}

					if (Inventory.contains(4286)) {
						if (!roomArea.contains(Players.getLocal().getWorldLocation())
								&& !roomExclusion.contains(Players.getLocal().getWorldLocation())) {
							if (Inventory.contains(19621)) {
								Inventory.getFirst(19621).interact(strings[33]);
								Time.sleepTicks(7);
							}
						}

						if (roomArea.contains(Players.getLocal().getWorldLocation())
								|| roomExclusion.contains(Players.getLocal().getWorldLocation())) {
							WorldPoint point1 = new WorldPoint(3665, 3519, 0);
							if (Players.getLocal().getWorldLocation().distanceTo(point1) > 5
									&& Players.getLocal().getWorldLocation().getPlane() == 0) {
								SybeViaShamans.statusText = strings[34];
								Movement.walkTo(point1);
								Time.sleepTicks(1);
							}

							if (Inventory.contains(strings[35])) {
								if (Players.getLocal().getWorldLocation().distanceTo(point1) <= 5
										&& Players.getLocal().getWorldLocation().getPlane() == 0) {
									TileObjects.getNearest(strings[36]).interact(strings[37]);
									Time.sleepTicks(4);
								}

								if (TileObjects.getNearest(strings[38]) != null) {
									if (Inventory.contains(strings[39])) {
										Inventory.getFirst(strings[40]).useOn(TileObjects.getNearest(strings[41]));
										Time.sleep(ShamanTasks.randomBetween(58500, 63300));
									}
								}
							}

							if (!Inventory.contains(strings[42])) {
								if (Players.getLocal().getWorldLocation().getPlane() == 1) {
									TileObjects.getNearest(strings[43]).interact(strings[44]);
									Time.sleepTicks(5);
								}

								if (Players.getLocal().getWorldLocation().getPlane() == 0) {
									while (Inventory.contains(strings[45])) {
										TileObjects.getNearest(strings[46]).interact(strings[47]);
										Time.sleepTicks(2);
									}
								}

							}
						}
					}

					if (!Inventory.contains(526)) {
						if (!Inventory.contains(strings[48])
								&& Players.getLocal().getWorldLocation().distanceTo(point) <= 20) {
							if (!Dialog.isOpen()) {
								NpcDialogHelper.talkToNpc(strings[49], dialogOptions);
								Time.sleepTicks(1);
							}

							NpcDialogHelper.handleDialog(dialogOptions);
						}
					}
				}

				if (Inventory.contains(4278)) {
					if (Inventory.contains(1925, 1931)) {
						Inventory.getAll(1925, 1931).stream().forEach(item -> item.interact(strings[95]));
					}

					if (Players.getLocal().getWorldLocation().distanceTo(farmPoint) > 7) {
						Movement.walkTo(farmPoint);
						Time.sleepTicks(1);
					}

					if (Players.getLocal().getWorldLocation().distanceTo(farmPoint) <= 7) {
						NpcDialogHelper.talkToNpc(strings[50], dialogOptions);
					}

				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 20) {
				NpcDialogHelper.talkToNpc(strings[51], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 30) {
				NpcDialogHelper.talkToNpc(strings[52], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 40) {
				NpcDialogHelper.talkToNpc(strings[53], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 50) {
				NpcDialogHelper.talkToNpc(strings[54], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 60) {
				NpcDialogHelper.talkToNpc(strings[55], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 70
					|| Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 73) {
				WorldPoint point = new WorldPoint(3462, 3559, 0);
				if (Players.getLocal().getWorldLocation().distanceTo(point) > 3) {
					SybeViaShamans.statusText = strings[56];
					Movement.walkTo(point);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(point) <= 3) {
					NpcDialogHelper.talkToNpc(strings[57], dialogOptions);
				}

			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 76) {
				if (Players.getLocal().getWorldLocation().distanceTo(farmPoint) > 7) {
					Movement.walkTo(farmPoint);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(farmPoint) <= 7) {
					NpcDialogHelper.talkToNpc(strings[58], dialogOptions);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 80) {
				NpcDialogHelper.talkToNpc(strings[59], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 90
					|| Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100) {
				NpcDialogHelper.talkToNpc(strings[60], dialogOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100) {
				if (Inventory.contains(strings[61])) {
					if (!Inventory.contains(strings[62])) {
						HashMap<Integer, Integer> req = new HashMap<Integer, Integer>();
						req.put(2351, 5);
						req.put(2347, 1);
						req.put(1743, 1);
						req.put(3853, 1);
						ShamanTasks.bankAndDepositItems(req, false, false);
					}

					if (Inventory.contains(strings[63])) {
						talkAtManor();
					}

				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 120
					|| Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 130) {
				NPC nearest = NPCs.getNearest(strings[64]);
				if (nearest != null) {
					if (Reachable.isInteractable(nearest)) {
						NpcDialogHelper.talkToNpc(strings[65], dialogOptions);
					}

					if (!Reachable.isInteractable(nearest)) {
						Movement.walkTo(nearest);
						Time.sleepTicks(1);
					}

				}

			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 140) {
				if (!Inventory.contains(strings[66])) {
					WorldPoint point = new WorldPoint(2977, 3239, 0);
					WorldPoint point1 = new WorldPoint(2977, 3240, 0);
					if (!Players.getLocal().getWorldLocation().equals(point) && !Players.getLocal().getWorldLocation().equals(point1)) {
						SybeViaShamans.statusText = strings[67];
						Movement.walkTo(point);
						Time.sleepTicks(1);
					}

					if (Players.getLocal().getWorldLocation().equals(point) && !Players.getLocal().getWorldLocation().equals(point1)) {
						Movement.walkTo(point1);
					}

					if (Players.getLocal().getWorldLocation().equals(point1)) {
						Inventory.getFirst(strings[68]).useOn(Inventory.getFirst(strings[69]));
						Time.sleepTicks(3);
					}

				}

				if (Inventory.contains(strings[70])) {
					talkAtManor();
				}

			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 150) {
				WorldPoint point = new WorldPoint(3109, 3346, 0);
				if (!Players.getLocal().getWorldLocation().equals(point)) {
					Movement.walkTo(point);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().equals(point)) {
					NPCs.getNearest(strings[71]).interact(strings[72]);
					Time.sleepTicks(1);
				}

			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 160
					|| Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 170) {
				WorldPoint point = new WorldPoint(2931, 3536, 0);

				if (Players.getLocal().getWorldLocation().distanceTo(point) > 2) {

					if (Inventory.contains(LookupTables.gamesNecklaceIds)) {
						Inventory.getFirst(LookupTables.gamesNecklaceIds).interact(strings[73]);
					}

					SybeViaShamans.statusText = strings[74];
					Movement.walkTo(point);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(point) <= 2) {
					NPC nearest = NPCs.getNearest(strings[75]);
					if (nearest != null) {
						if (Reachable.isInteractable(nearest)) {
							NpcDialogHelper.talkToNpc(strings[76], dialogOptions);
						}

						if (!Reachable.isInteractable(nearest)) {
							Movement.walkTo(nearest);
							Time.sleepTicks(1);
						}

					}

				}

			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 180) {
				if (!Inventory.contains(strings[77])) {
					WorldPoint point = new WorldPoint(3109, 3346, 0);
					if (!Players.getLocal().getWorldLocation().equals(point)) {
						Movement.walkTo(point);
						Time.sleepTicks(1);
					}

					if (Players.getLocal().getWorldLocation().equals(point)) {
						NPCs.getNearest(strings[78]).interact(strings[79]);
						Time.sleepTicks(1);
					}

				}

				if (Inventory.contains(strings[80])) {
					talkAtManor();
				}

			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 190) {
				talkAtManor();
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 200) {
				if (Widgets.get(480).isEmpty()) {
					Inventory.getFirst(strings[81]).interact(strings[82]);
					Time.sleepTicks(4);
				}

				if (!Widgets.get(480).isEmpty()) {
					// click the widget's children in a fixed order
					Mouse.click(Widgets.get(480, 26).getClickPoint().getX(),
							Widgets.get(480, 26).getClickPoint().getY(), true);
					Time.sleepTicks(2);

					Mouse.click(Widgets.get(480, 31).getClickPoint().getX(),
							Widgets.get(480, 31).getClickPoint().getY(), true);
					Time.sleepTicks(2);

					Mouse.click(Widgets.get(480, 34).getClickPoint().getX(),
							Widgets.get(480, 34).getClickPoint().getY(), true);
					Time.sleepTicks(2);

					Mouse.click(Widgets.get(480, 40).getClickPoint().getX(),
							Widgets.get(480, 40).getClickPoint().getY(), true);
					Time.sleepTicks(2);

					Mouse.click(Widgets.get(480, 43).getClickPoint().getX(),
							Widgets.get(480, 43).getClickPoint().getY(), true);
					Time.sleepTicks(2);

					Mouse.click(Widgets.get(480, 46).getClickPoint().getX(),
							Widgets.get(480, 46).getClickPoint().getY(), true);
					Time.sleepTicks(5);

				}

			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 210) {
				talkAtManor();
			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 220) {
				if (Inventory.contains(strings[83])) {
					Inventory.getFirst(strings[84]).useOn(Inventory.getFirst(strings[85]));
					Time.sleepTicks(2);
				}

			}

			if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 230) {
				// report completion only once
				if (reportCount < 1) {
					Stats.pending += 1;
					Stats.report(SybeViaShamans.discordId);
					reportCount += 1;
					Stats.pending = 0;
					resetFlag = false;
				}

				talkAtManor();
			}

			NpcDialogHelper.handleDialog(dialogOptions);
		}
	}

	private static boolean hasRequiredItems() {
		int[] itemsToCheck = { 8007, 1355, 12625, 1718, 10496, 19615, 19621 };

		for (int itemId : itemsToCheck) {
			if (!Inventory.contains(itemId)) {
				return false;
			}
		}

		return true;
	}

	private static String decryptDes(String data, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public String getName() {
		if (statusText == strings[92]) {
			return strings[93];
		}
		return "" + statusText;
	}
}
