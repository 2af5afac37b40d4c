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

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class ClientOfKourendBot implements Task {

	static int dialogRetries = 0;

	private static WorldPoint questStartTile = new WorldPoint(1825, 3690, 0);
	private static WorldPoint optionOneTile = new WorldPoint(1807, 3726, 0);

	public static List<IntTriple> pendingBankItems = new ArrayList<>();

	static int reportCount = 0;
	static boolean stageReset = false;

	@Override
	public boolean isFinished()
	{ return false; }

	
	public static void runQuestStep() {
		if (taskActive) {
			GrandExchangeBot.processOffers(pendingBankItems);

			if (pendingBankItems.size() < 1) {
				System.out.println(stringTable[0]);
				taskActive = false;
			}
		}

		if (!taskActive) {

			if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) >= 8) {
				if (Inventory.contains(23072)) {
					XMarksSpotTask.runQuestStep();
				}
			} else {
				XMarksSpotTask.runQuestStep();
			}
			if (!hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 1 && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 8 && !Inventory.contains(23072)) {
				BankLocation nearbyBank = BankLocation.getNearest();
				if (nearbyBank != null && !nearbyBank.getArea().contains(Players.getLocal().getWorldLocation())) {
					SybeViaShamans.statusText = stringTable[1];
					BankAutomation.walkToBank(nearbyBank);
				}
				if (nearbyBank != null && nearbyBank.getArea().contains(Players.getLocal().getWorldLocation())) {
					if (!Bank.isOpen()) {
						BankAutomation.openNearestBank();
						Time.sleepUntil(Bank::isOpen, 5000);
					}
					if (Bank.isOpen()) {
						SybeViaShamans.statusText = stringTable[2];
						if (Inventory.getAll().size() > 0) { Bank.depositInventory(); Time.sleepTicks(4); }
						if (Equipment.getAll().size() > 0) { Bank.depositEquipment(); Time.sleepTicks(2); }

						if (!ShamanTasks.allInBank(new int[]{8007, 8009, 314, 12625})) {
							collectBankItems();
							System.out.println(stringTable[3]);
							taskActive = true;
							return;
						} else {
							if (ShamanTasks.allInBank(new int[]{8007, 8009, 314, 12625})) {
								BankAutomation.withdrawItemIfStocked(8007, 10);
								BankAutomation.withdrawItemIfStocked(8009, 10);
								BankAutomation.withdrawItemIfStocked(314, 1);
								BankAutomation.withdrawItemIfStocked(12625, 5);
								BankAutomation.withdrawItemIfStocked(379, 5);
							}
						}
					}
				}
			}
			if (Inventory.contains(379) && Combat.getMissingHealth() >= 12) {
				Inventory.getFirst(379).interact(stringTable[4]);
				Time.sleepTicks(2);
			}
			if (Inventory.contains(LookupTables.staminaPotionIds) && Movement.getRunEnergy() < 65) {
				Inventory.getFirst(LookupTables.staminaPotionIds).interact(stringTable[5]);
				Time.sleepTicks(1);
			}

			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 1 && hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 8 && !Inventory.contains(23072)) {

				if (!Players.getLocal().getWorldLocation().equals(questStartTile)) {
					SybeViaShamans.statusText = stringTable[6];
					if (Dialog.isOpen() && dialogRetries < 2) {
						Dialog.close();
						dialogRetries = dialogRetries + 1;
					}
					ShamanTasks.interactWithNearbyNpcs(questStartTile);
				}

				if (Players.getLocal().getWorldLocation().equals(questStartTile)) {
					SybeViaShamans.statusText = stringTable[7];
					NpcDialogHelper.talkToNpc(stringTable[8], ClientOfKourendBot.dialogSkipOptions);
				}

			}
			System.out.println("" + Vars.getBit(5620));
			System.out.println("" + Vars.getBit(5621));
			System.out.println("" + Vars.getBit(5622));
			System.out.println("" + Vars.getBit(5623));
			System.out.println("" + Vars.getBit(5624));

			if (Vars.getBit(5620) == 1) {
				optionOneDone = true;
			}
			if (Vars.getBit(5621) == 1) {
				optionTwoDone = true;
			}
			if (Vars.getBit(5622) == 1) {
				optionThreeDone = true;
			}
			if (Vars.getBit(5623) == 1) {
				optionFourDone = true;
			}
			if (Vars.getBit(5624) == 1) {
				optionFiveDone = true;
			}

			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 1 ) {
				reportCount = 0;
				if (!optionOneDone) {
					if (Inventory.contains(stringTable[9]) && Inventory.contains(stringTable[10]) && !Inventory.contains(stringTable[11])) {
						Inventory.getFirst(stringTable[12]).useOn(Inventory.getFirst(stringTable[13]));
						Time.sleepTicks(2);
					}
					if (Inventory.contains(stringTable[14])) {
						if (Players.getLocal().getWorldLocation().distanceTo(optionOneTile) > 8) {
							SybeViaShamans.statusText = stringTable[15];
							Movement.walkTo(optionOneTile);
							Time.sleepTicks(1);
						}
						if (Players.getLocal().getWorldLocation().distanceTo(optionOneTile) <= 8) {
							SybeViaShamans.statusText = stringTable[16];
							NpcDialogHelper.talkToNpcWithWalk(stringTable[17], dialogSkipOptions, true);
							Time.sleepTicks(1);

							List<Widget> dialogOptions = Dialog.getOptions();
							List<String> dialogTextList = new ArrayList<>();

							if (!dialogOptions.isEmpty()) {
								for (int i = 0; i < dialogOptions.size(); i++) {
									dialogTextList.add(dialogOptions.get(i).getText());
								}
								boolean option1 = dialogTextList.stream().anyMatch(text -> text.equalsIgnoreCase(stringTable[73]));
								boolean option2 = dialogTextList.stream().noneMatch(text -> text.equalsIgnoreCase(stringTable[72]));

								if (option1 && option2) {
									System.out.println(stringTable[18]);
								}
							}
						}
					}
				}
				if (!optionTwoDone && optionOneDone) {
					if (Players.getLocal().getWorldLocation().distanceTo(optionTwoTile) > 7) {
						SybeViaShamans.statusText = stringTable[19];
						Movement.walkTo(optionTwoTile);
						Time.sleepTicks(1);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(optionTwoTile) <= 7) {
						SybeViaShamans.statusText = stringTable[20];
						NpcDialogHelper.talkToNpcWithWalk(stringTable[21], dialogSkipOptions, true);
						Time.sleepTicks(1);
						List<Widget> dialogOptions = Dialog.getOptions();
						List<String> dialogTextList = new ArrayList<>();

						if (!dialogOptions.isEmpty()) {
							for (int i = 0; i < dialogOptions.size(); i++) {
								dialogTextList.add(dialogOptions.get(i).getText());
							}
							boolean option1 = dialogTextList.stream().anyMatch(text -> text.equalsIgnoreCase(stringTable[71]));
							boolean option2 = dialogTextList.stream().noneMatch(text -> text.equalsIgnoreCase(stringTable[70]));

							if (option1 && option2) {
								System.out.println(stringTable[22]);
							}
						}
					}
				}
				if (!optionThreeDone && optionTwoDone && optionOneDone) {
					if (Players.getLocal().getWorldLocation().distanceTo(optionThreeTile) > 7) {
						SybeViaShamans.statusText = stringTable[23];
						Movement.walkTo(optionThreeTile);
						Time.sleepTicks(1);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(optionThreeTile) <= 7) {
						SybeViaShamans.statusText = stringTable[24];
						NpcDialogHelper.talkToNpcWithWalk(stringTable[25], dialogSkipOptions, true);
						Time.sleepTicks(1);
						List<Widget> dialogOptions = Dialog.getOptions();
						List<String> dialogTextList = new ArrayList<>();

						if (!dialogOptions.isEmpty()) {
							for (int i = 0; i < dialogOptions.size(); i++) {
								dialogTextList.add(dialogOptions.get(i).getText());
							}
							boolean option1 = dialogTextList.stream().anyMatch(text -> text.equalsIgnoreCase(stringTable[69]));
							boolean option2 = dialogTextList.stream().noneMatch(text -> text.equalsIgnoreCase(stringTable[68]));

							if (option1 && option2) {
								System.out.println(stringTable[26]);
							}
						}
					}
				}
				if (!optionFourDone && optionThreeDone && optionTwoDone && optionOneDone) {
					if (Players.getLocal().getWorldLocation().distanceTo(optionFourTile) > 7) {
						SybeViaShamans.statusText = stringTable[27];
						Movement.walkTo(optionFourTile);
						Time.sleepTicks(1);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(optionFourTile) <= 7) {
						SybeViaShamans.statusText = stringTable[28];
						NpcDialogHelper.talkToNpcWithWalk(stringTable[29], dialogSkipOptions, true);
						Time.sleepTicks(1);
						List<Widget> dialogOptions = Dialog.getOptions();
						List<String> dialogTextList = new ArrayList<>();

						if (!dialogOptions.isEmpty()) {
							for (int i = 0; i < dialogOptions.size(); i++) {
								dialogTextList.add(dialogOptions.get(i).getText());
							}
							boolean option1 = dialogTextList.stream().anyMatch(text -> text.equalsIgnoreCase(stringTable[67]));
							boolean option2 = dialogTextList.stream().noneMatch(text -> text.equalsIgnoreCase(stringTable[66]));

							if (option1 && option2) {
								System.out.println(stringTable[30]);
							}
						}
					}
				}
				if (!optionFiveDone && optionFourDone && optionThreeDone && optionTwoDone && optionOneDone) {
					if (Players.getLocal().getWorldLocation().distanceTo(optionFiveTile) > 7) {
						SybeViaShamans.statusText = stringTable[31];
						Movement.walkTo(optionFiveTile);
						Time.sleepTicks(1);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(optionFiveTile) <= 7) {
						SybeViaShamans.statusText = stringTable[32];
						NpcDialogHelper.talkToNpcWithWalk(stringTable[33], dialogSkipOptions, true);
						Time.sleepTicks(1);

						List<Widget> dialogOptions = Dialog.getOptions();
						List<String> dialogTextList = new ArrayList<>();

						if (!dialogOptions.isEmpty()) {
							for (int i = 0; i < dialogOptions.size(); i++) {
								dialogTextList.add(dialogOptions.get(i).getText());
							}
							boolean option1 = dialogTextList.stream().anyMatch(text -> text.equalsIgnoreCase(stringTable[65]));
							boolean option2 = dialogTextList.stream().anyMatch(text -> text.contains(stringTable[64]));
							boolean option3 = dialogTextList.stream().noneMatch(text -> text.equalsIgnoreCase(stringTable[63]));

							if ((option1 || option2) && option3) {
								System.out.println(stringTable[34]);
							}
						}
					}
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 2) {
				if (Players.getLocal().getWorldLocation().distanceTo(questStartTile) > 2) {
					SybeViaShamans.statusText = stringTable[35];
					if (Dialog.isOpen()) {
						Dialog.close();
					}
					ShamanTasks.interactWithNearbyNpcs(questStartTile);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(questStartTile) <= 2) {
					SybeViaShamans.statusText = stringTable[36];
					NpcDialogHelper.talkToNpc(stringTable[37], dialogSkipOptions);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 3 || Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 6) {
				NpcDialogHelper.handleDialog(dialogSkipOptions);
			}

			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 4) {
				if (Players.getLocal().getWorldLocation().distanceTo(darkAltarTile) > 4) {
					SybeViaShamans.statusText = stringTable[38];

					Movement.walkTo(darkAltarTile);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(darkAltarTile) <= 4) {
					if (Inventory.contains(stringTable[39])) {
						Inventory.getFirst(stringTable[40]).interact(stringTable[41]);
						Time.sleepTicks(3);
					}
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 5) {
				if (Players.getLocal().getWorldLocation().distanceTo(questStartTile) > 2) {
					SybeViaShamans.statusText = stringTable[42];
					ShamanTasks.interactWithNearbyNpcs(questStartTile);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(questStartTile) <= 2) {
					SybeViaShamans.statusText = stringTable[43];
					NpcDialogHelper.talkToNpc(stringTable[44], dialogSkipOptions);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 7 || Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 8) {
				if (reportCount < 1) {
					Stats.pending = Stats.pending + 1;
					Stats.report(SybeViaShamans.discordId);
					reportCount = reportCount + 1; // Count the report to avoid duplicate calls
					Stats.pending = 0;
					stageReset = false;
				}

				if (Inventory.contains(stringTable[45])) {
					if (Widgets.get(240) != null) {
						SybeViaShamans.statusText = stringTable[46];
						Inventory.getFirst(stringTable[47]).interact(stringTable[48]);

						Time.sleepTicks(4); // Small delay before next actions

						SybeViaShamans.statusText = stringTable[49];

						Widget firstOption = Widgets.get(240, 14);
						if (firstOption != null) {
							firstOption.interact(stringTable[50]);
							Time.sleepTicks(1);
						}

						Widget secondOption = Widgets.get(240, 26);
						if (secondOption != null) {
							secondOption.interact(stringTable[51]);
							Time.sleepTicks(2);
						}
					}

					Time.sleepTicks(1);
				}
			}

		}
	}


	public static boolean taskActive = false;

	private static String[] stringTable;
	public static boolean optionOneDone;
	public static boolean optionTwoDone;
	public static boolean optionThreeDone;
	public static boolean optionFourDone;
	public static boolean optionFiveDone;

	private static WorldPoint optionTwoTile;
	private static WorldPoint optionThreeTile;
	private static WorldPoint optionFourTile;
	private static WorldPoint optionFiveTile;

	private static WorldPoint darkAltarTile = new WorldPoint(1712, 3883, 0);

	private static boolean hasRequiredItems() {
		return Inventory.getCount(stringTable[59]) > 0 &&
				Inventory.getCount(8007) > 0 &&
				Inventory.getCount(LookupTables.staminaPotionIds) > 0 &&
				Inventory.getCount(8009) > 0;
	}

	private static String decryptDes(String encryptedBase64, String secretKey) {
		try {
			SecretKeySpec key = new SecretKeySpec(
					Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), 8),
					"DES"
			);
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decodedBytes = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(decodedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	private static String decryptWithDigestKey(String encryptedBase64, String secretKey) {
		try {
			SecretKeySpec key = new SecretKeySpec(
					MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)),
					""
			);
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decodedBytes = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(decodedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	private static String xorDecode(String input, String key) {
		input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0; // Start from index 0 of the key

		for (char c : input.toCharArray()) {
			result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}

		return result.toString();
	}

	private static void initializeStringTable() {
		stringTable = new String[94];
		stringTable[0] = decryptDes("", "");
		stringTable[1] = xorDecode("", "");
		stringTable[2] = decryptWithDigestKey("", "");
		stringTable[3] = xorDecode("", "");
		stringTable[4] = xorDecode("", "");
		stringTable[5] = xorDecode("", "");
		stringTable[6] = xorDecode("", "");
		stringTable[7] = xorDecode("", "");
		stringTable[8] = decryptDes("", "");
		stringTable[9] = decryptWithDigestKey("", "");
		stringTable[10] = decryptDes("", "");
		stringTable[11] = decryptWithDigestKey("", "");
		stringTable[12] = decryptWithDigestKey("", "");
		stringTable[13] = decryptWithDigestKey("", "");
		stringTable[14] = xorDecode("", "");
		stringTable[15] = decryptDes("", "");
		stringTable[16] = xorDecode("", "");
		stringTable[17] = decryptWithDigestKey("", "");
		stringTable[18] = xorDecode("", "");
		stringTable[19] = decryptDes("", "");
		stringTable[20] = decryptDes("", "");
		stringTable[21] = xorDecode("", "");
		stringTable[22] = xorDecode("", "");
		stringTable[23] = decryptWithDigestKey("", "");
		stringTable[24] = decryptWithDigestKey("", "");
		stringTable[25] = xorDecode("", "");
		stringTable[26] = xorDecode("", "");
		stringTable[27] = xorDecode("", "");
		stringTable[28] = xorDecode("", "");
		stringTable[29] = decryptWithDigestKey("", "");
		stringTable[30] = xorDecode("", "");
		stringTable[31] = xorDecode("", "");
		stringTable[32] = xorDecode("", "");
		stringTable[33] = xorDecode("", "");
		stringTable[34] = decryptDes("", "");
		stringTable[35] = decryptDes("", "");
		stringTable[36] = decryptDes("", "");
		stringTable[37] = decryptWithDigestKey("", "");
		stringTable[38] = decryptDes("", "");
		stringTable[39] = decryptDes("", "");
		stringTable[40] = decryptWithDigestKey("", "");
		stringTable[41] = decryptWithDigestKey("", "");
		stringTable[42] = xorDecode("", "");
		stringTable[43] = decryptWithDigestKey("", "");
		stringTable[44] = decryptWithDigestKey("", "");
		stringTable[45] = decryptWithDigestKey("", "");
		stringTable[46] = xorDecode("", "");
		stringTable[47] = decryptDes("", "");
		stringTable[48] = decryptDes("", "");
		stringTable[49] = xorDecode("", "");
		stringTable[50] = decryptDes("", "");
		stringTable[51] = decryptWithDigestKey("", "");
		stringTable[52] = xorDecode("", "");
		stringTable[53] = decryptWithDigestKey("", "");
		stringTable[54] = decryptDes("", "");
		stringTable[55] = decryptDes("", "");
		stringTable[56] = decryptDes("", "");
		stringTable[57] = xorDecode("", "");
		stringTable[58] = decryptDes("", "");
		stringTable[59] = decryptWithDigestKey("", "");
		stringTable[60] = decryptWithDigestKey("", "");
		stringTable[61] = decryptDes("", "");
		stringTable[62] = xorDecode("", "");
		stringTable[63] = decryptWithDigestKey("", "");
		stringTable[64] = xorDecode("", "");
		stringTable[65] = xorDecode("", "");
		stringTable[66] = xorDecode("", "");
		stringTable[67] = decryptDes("", "");
		stringTable[68] = decryptWithDigestKey("", "");
		stringTable[69] = decryptWithDigestKey("", "");
		stringTable[70] = decryptWithDigestKey("", "");
		stringTable[71] = decryptWithDigestKey("", "");
		stringTable[72] = xorDecode("", "");
		stringTable[73] = decryptWithDigestKey("", "");
		stringTable[74] = decryptWithDigestKey("", "");
		stringTable[75] = xorDecode("", "");
		stringTable[76] = decryptWithDigestKey("", "");
		stringTable[77] = xorDecode("", "");
		stringTable[78] = xorDecode("", "");
		stringTable[79] = decryptDes("", "");
		stringTable[80] = decryptWithDigestKey("", "");
		stringTable[81] = decryptDes("", "");
		stringTable[82] = decryptDes("", "");
		stringTable[83] = decryptDes("", "");
		stringTable[84] = xorDecode("", "");
		stringTable[85] = decryptDes("", "");
		stringTable[86] = decryptWithDigestKey("", "");
		stringTable[87] = decryptDes("", "");
		stringTable[88] = xorDecode("", "");
		stringTable[89] = decryptWithDigestKey("", "");
		stringTable[90] = xorDecode("", "");
		stringTable[91] = decryptDes("", "");
		stringTable[92] = decryptDes("", "");
		stringTable[93] = decryptWithDigestKey("", "");
	}

	public static void useItemOnWidget() {
		if (Inventory.contains(stringTable[52])) {
			if (Widgets.get(240) != null) {
				SybeViaShamans.statusText = stringTable[53];
				Inventory.getFirst(stringTable[54]).interact(stringTable[55]);

				Time.sleepTicks(4); // Small delay before next actions

				SybeViaShamans.statusText = stringTable[56];

				Widget firstOption = Widgets.get(240, 14);
				if (firstOption != null) {
					firstOption.interact(stringTable[57]);
					Time.sleepTicks(1);
				}

				Widget secondOption = Widgets.get(240, 26);
				if (secondOption != null) {
					secondOption.interact(stringTable[58]);
					Time.sleepTicks(2);
				}
			}
			Time.sleepTicks(1);
		}
	}

	private static void collectBankItems() {
		if (!Bank.contains(314)) {
			pendingBankItems.add(new IntTriple(314, 10, 900));
		}
		if (!Bank.contains(12625)) {
			pendingBankItems.add(new IntTriple(12625, 5, DialogConstants.staminaPotionPrice));
		}
		if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[62]))) {
			pendingBankItems.add(new IntTriple(11980, 5, 25000));
		}
		if (!Bank.contains(8007)) {
			pendingBankItems.add(new IntTriple(8007, 40, 900));
		}
		if (!Bank.contains(8009)) {
			pendingBankItems.add(new IntTriple(8009, 10, 900));
		}
	}


	static {
		initializeStringTable();
		optionTwoTile =  new WorldPoint(1719, 3725, 0);
		optionThreeTile =  new WorldPoint(1551, 3749, 0);
		optionFourTile  = new WorldPoint(1520, 3591, 0);
		optionFiveTile = new WorldPoint(1774, 3588, 0);


		dialogSkipOptions = new String[]{
				stringTable[74],
				stringTable[75],
				stringTable[76],
				stringTable[77],
				stringTable[78],
				stringTable[79],
				stringTable[80],
				stringTable[81],
				stringTable[82],
				stringTable[83],
				stringTable[84],
				stringTable[85],
				stringTable[86],
				stringTable[87],
				stringTable[88],
				stringTable[89],
				stringTable[90],
				stringTable[91],
				stringTable[92],
				stringTable[93]
		};
	}

	private static String[] dialogSkipOptions;


	@Override
	public boolean isReady() {
		return  Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) >= 9 && !Inventory.contains(stringTable[61]);
	}

	@Override
	public int getDelay() {
		try {
			ClientOfKourendBot.runQuestStep();
		} catch (Exception e) {
			return 100;
		}
		return 100;
	}

	@Override
	public String getName() {
		return stringTable[60];
	}
}
