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

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

public class PorcineBankScript implements Task {

	private static String[] strings;

	static {
		initStringTable();
	}

	/** True while the supplies missing from the bank are being bought */
	public static boolean active;

	/** Completion reports sent since the quest was started */
	static int stepCount;
	static boolean tradeDone;
	/** Supplies still to be bought */
	public static List<IntTriple> bankEntries = new ArrayList<>();
	public static WorldPoint questStartPoint = new WorldPoint(3085, 3251, 0);
	public static WorldPoint gatePoint = new WorldPoint(3036, 3294, 0);
	public static WorldPoint targetPoint = new WorldPoint(3148, 3347, 0);
	public static WorldPoint depositPoint = new WorldPoint(3091, 3265, 0);
	private static WorldPoint spawnPoint = null;
	private static String[] dialogOptions = { strings[68], strings[69], strings[70], strings[71] };

	@Override
	public boolean isReady() {
		return false;
	}

	/**
	 * Queues every supply that is missing from the bank in {@link #bankEntries}.
	 */
	private static void buildBankEntries() {
		if (!Bank.contains(954)) {
			IntTriple t = new IntTriple(954, 1, 9000);
			bankEntries.add(t);
		}

		if (!Bank.contains(1331)) {
			IntTriple t = new IntTriple(1331, 1, 9000);
			bankEntries.add(t);
		}

		if (!Bank.contains(379)) {
			IntTriple t = new IntTriple(379, 33, 900);
			bankEntries.add(t);
		}

		if (!Bank.contains(12625)) {
			IntTriple t = new IntTriple(12625, 5, DialogConstants.staminaPotionPrice);
			bankEntries.add(t);
		}

		if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[67]))) {
			IntTriple t = new IntTriple(11980, 5, 25000);
			bankEntries.add(t);
		}

		if (!Bank.contains(8008)
				|| (Bank.contains(8008)) && Bank.getFirst(8008).getQuantity() < 5) {
			IntTriple t = new IntTriple(8008, 15, 900);
			bankEntries.add(t);
		}

		if (!Bank.contains(8007)) {
			IntTriple t = new IntTriple(8007, 40, 900);
			bankEntries.add(t);
		}
	}

	/**
	 * @return true if the required supplies are carried; the weapon may be worn
	 *         instead of carried
	 */
	private static boolean hasSupplies() {
		if (Inventory.getCount(8007) > 0) {
			if (Inventory.getCount(954) > 0) {
				if (Inventory.getCount(1331) <= 0) {
					if (!Equipment.contains(1331)) {
						return false;
					}
				}
				if (Inventory.getCount(379) > 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Runs one step of the quest: buys missing supplies, banks for the rest and
	 * then acts on the current quest stage.
	 */
	public static void runBankingCycle() {
		if (active) {
			GrandExchangeBot.processOffers(bankEntries);
			if (bankEntries.size() < 1) {
				System.out.println(strings[0]);
				active = false;
			}
		}
		if (!active) {
			// stage 0: collect the supplies from the bank
			if (!hasSupplies() && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 0) {
				BankLocation nearestBank = BankLocation.getNearest();
				if (nearestBank != null
						&& !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
					SybeViaShamans.statusText = strings[1];
					BankAutomation.walkToBank(nearestBank);
				}
				if (nearestBank != null
						&& nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
					if (!Bank.isOpen()) {
						BankAutomation.openNearestBank();
						Time.sleepUntil(Bank::isOpen, 5000);
					}
					if (Bank.isOpen()) {
						SybeViaShamans.statusText = strings[2];
						if (Inventory.getAll().size() > 0) {
							Bank.depositInventory();
							Time.sleepTicks(4);
						}
						if (Equipment.getAll().size() > 0) {
							Bank.depositEquipment();
							Time.sleepTicks(2);
						}
						if (!ShamanTasks.allInBank(new int[] { 8007, 8008, 954, 1331, 12625, 379 })) {
							buildBankEntries();
							System.out.println(strings[3]);
							active = true;
							return;
						}
						if (ShamanTasks.allInBank(new int[] { 8007, 8008, 954, 1331, 12625, 379 })) {
							BankAutomation.withdrawAllItems(new int[] { 954, 1331 });
							BankAutomation.withdrawItemIfStocked(8007, 10);
							BankAutomation.withdrawItemIfStocked(8008, 10);
							BankAutomation.withdrawItemIfStocked(8009, 10);
							BankAutomation.withdrawUntilInInventory(LookupTables.amuletOfGloryIds, 1);
							BankAutomation.withdrawItemIfStocked(12625, 4);
							BankAutomation.withdrawItemIfStocked(379, 8);
						}
					}
				}
			}
			if (Inventory.contains(LookupTables.staminaPotionIds) && Movement.getRunEnergy() < 65) {
				Inventory.getFirst(LookupTables.staminaPotionIds).interact(strings[4]);
				Time.sleepTicks(1);
			}
			// stage 0 with supplies: start the quest
			if (hasSupplies() && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 0) {
				if (Players.getLocal().getWorldLocation().distanceTo(questStartPoint) > 4) {
					if (Inventory.contains(LookupTables.amuletOfGloryIds)
							&& !Equipment.contains(LookupTables.amuletOfGloryIds)) {
						Inventory.getFirst(LookupTables.amuletOfGloryIds).interact(strings[5]);
					}
					if (Dialog.isOpen()) {
						Dialog.close();
					}
					SybeViaShamans.statusText = strings[6];
					Movement.walkTo(questStartPoint);
					Time.sleepTicks(1);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(questStartPoint) <= 4) {
					SybeViaShamans.statusText = strings[7];
					stepCount = 0;
					if (!Dialog.isOpen()) {
						TileObjects.getNearest(strings[8]).interact(strings[9]);
						Time.sleepTicks(2);
					}
					NpcDialogHelper.handleDialog(dialogOptions);
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 5) {
				if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) > 4) {
					SybeViaShamans.statusText = strings[10];
					Movement.walkTo(gatePoint);
					Time.sleepTicks(1);
					if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3042, 3305, 0))) {
						SybeViaShamans.statusText = strings[11];
						ShamanTasks.walkThroughGate(new WorldPoint(3039, 3297, 0));
						Time.sleepTicks(6);
					}
				}
				if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) <= 4) {
					SybeViaShamans.statusText = strings[12];
					NpcDialogHelper.talkToNpcWithWalk(strings[13], dialogOptions, true);
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 10) {
				if (Players.getLocal().getWorldLocation().distanceTo(targetPoint) > 4) {
					SybeViaShamans.statusText = strings[14];
					Movement.walkTo(targetPoint);
					Time.sleepTicks(1);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(targetPoint) <= 4) {
					if (Inventory.contains(954)) {
						Inventory.getFirst(954).useOn(TileObjects.getNearest(strings[15]));
						Time.sleepTicks(2);
					}
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 15) {
				if (Inventory.contains(1331)) {
					Inventory.getFirst(1331).interact(strings[16]);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(targetPoint) <= 4) {
					TileObjects.getNearest(strings[17]).interact(strings[18]);
					Time.sleepTicks(3);
				}
				if (Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(6976, 6336)) <= 50
						|| TileObjects.getNearest(strings[19]) != null) {
					if (TileObjects.getNearest(strings[20]) != null) {
						if (Players.getLocal().getLocalLocation().getY() > 5056) {
							if (Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[21]).getWorldLocation()) <= 10) {
								if (NPCs.getNearest(strings[22]) == null) {
									SybeViaShamans.statusText = strings[23];
									TileObjects.getNearest(strings[24]).interact(strings[25]);
									Time.sleepTicks(10);
								}
							}
						}
						if (NPCs.getNearest(strings[26]) == null && !Dialog.isOpen()) {
							SybeViaShamans.statusText = strings[27];
							TileObjects.getNearest(strings[28]).interact(strings[29]);
							Time.sleepTicks(5);
							NpcDialogHelper.handleDialog(dialogOptions);
						}
						NpcDialogHelper.handleDialog(dialogOptions);
					}
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 20) {
				SybeViaShamans.statusText = strings[30];
				NpcDialogHelper.talkToNpc(strings[31], dialogOptions);
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 25) {
				if (Players.getLocal().getWorldLocation().distanceTo(targetPoint) > 4) {
					if (NPCs.getNearest(strings[32]) == null) {
						if (!Equipment.contains(strings[33])) {
							if (Inventory.contains(strings[34])) {
								Inventory.getFirst(strings[35]).interact(strings[36]);
							}
						}
						SybeViaShamans.statusText = strings[37];
						Movement.walkTo(targetPoint);
						Time.sleepTicks(1);
					}
				}
				if (Players.getLocal().getWorldLocation().distanceTo(targetPoint) <= 4) {
					SybeViaShamans.statusText = strings[38];
					if (TileObjects.getNearest(strings[39]) != null) {
						TileObjects.getNearest(strings[40]).interact(strings[41]);
						Time.sleepTicks(3);
					}
				}
				if (Players.getLocal().getLocalLocation().getY() > 5056) {
					if (Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[42]).getWorldLocation()) > 7) {
						SybeViaShamans.statusText = strings[43];
						TileObjects.getNearest(strings[44]).interact(strings[45]);
						Time.sleepTicks(10);
					}
				}
				if (Players.getLocal().getInteracting() == null && !Dialog.isOpen()) {
					if (!Equipment.contains(strings[46])) {
						if (Inventory.contains(strings[47])) {
							Inventory.getFirst(strings[48]).interact(strings[49]);
						}
					}
					if (Inventory.contains(1331)) {
						if (!Equipment.contains(1331)) {
							Inventory.getFirst(1331).interact(strings[50]);
						}
					}
					NPCs.getNearest(strings[51]).interact(strings[52]);
					Time.sleepTicks(1);
				}
				// eat when health drops below 60
				if (ShamanTasks.getHitpointsPercent() < 60.0) {
					if (Inventory.contains(379)) {
						Inventory.getFirst(379).interact(strings[53]);
						Time.sleepTicks(1);
					}
				}
				NpcDialogHelper.handleDialog(dialogOptions);
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 30) {
				if (!Inventory.contains(strings[54])) {
					SybeViaShamans.statusText = strings[55];
					TileObjects.getNearest(strings[56]).interact(strings[57]);
					Time.sleepTicks(4);
				}
				if (Inventory.contains(strings[58])) {
					if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) > 4) {
						SybeViaShamans.statusText = strings[59];
						Movement.walkTo(gatePoint);
						Time.sleepTicks(1);
						if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3042, 3305, 0))) {
							SybeViaShamans.statusText = strings[60];
							ShamanTasks.walkThroughGate(new WorldPoint(3039, 3297, 0));
							Time.sleepTicks(6);
						}
					}
					if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) <= 4) {
						SybeViaShamans.statusText = strings[61];
						NpcDialogHelper.talkToNpcWithWalk(strings[62], dialogOptions, true);
					}
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 35) {
				if (Players.getLocal().getWorldLocation().distanceTo(depositPoint) > 3) {
					SybeViaShamans.statusText = strings[63];
					Movement.walkTo(depositPoint);
					Time.sleepTicks(1);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(depositPoint) <= 3) {
					SybeViaShamans.statusText = strings[64];
					// report the completion only once
					if (stepCount < 1) {
						Stats.pending += 1;
						Stats.report(SybeViaShamans.discordId);
						stepCount += 1;
						Stats.pending = 0;
						tradeDone = false;
					}
					NpcDialogHelper.talkToNpc(strings[65], dialogOptions);
				}
			}
		}
	}

	@Override
	public boolean isFinished() {
		return Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) >= 40;
	}

	/**
	 * Runs one cycle and returns the delay before the next one. Errors are
	 * ignored.
	 *
	 * @return tick delay
	 */
	@Override
	public int getDelay() {
		try {
			runBankingCycle();
		} catch (Exception e) {
			return 100;
		}
		return 100;
	}

	@Override
	public String getName() {
		return strings[66];
	}

	private static void initStringTable() {
		strings = new String[72];
		strings[0] = decryptDes("",
				"");
		strings[1] = decryptDesKeyed("", "");
		strings[2] = decryptXor("", "");
		strings[3] = decryptXor("",
				"");
		strings[4] = decryptDes("", "");
		strings[5] = decryptDes("", "");
		strings[6] = decryptXor("", "");
		strings[7] = decryptXor("", "");
		strings[8] = decryptDesKeyed("", "");
		strings[9] = decryptXor("", "");
		strings[10] = decryptDesKeyed("", "");
		strings[11] = decryptDesKeyed("", "");
		strings[12] = decryptDesKeyed("", "");
		strings[13] = decryptDesKeyed("", "");
		strings[14] = decryptDes("", "");
		strings[15] = decryptDesKeyed("", "");
		strings[16] = decryptXor("", "");
		strings[17] = decryptDesKeyed("", "");
		strings[18] = decryptDesKeyed("", "");
		strings[19] = decryptXor("", "");
		strings[20] = decryptDes("", "");
		strings[21] = decryptDes("", "");
		strings[22] = decryptXor("", "");
		strings[23] = decryptXor("", "");
		strings[24] = decryptDes("", "");
		strings[25] = decryptXor("", "");
		strings[26] = decryptDes("", "");
		strings[27] = decryptXor("", "");
		strings[28] = decryptDesKeyed("", "");
		strings[29] = decryptDesKeyed("", "");
		strings[30] = decryptDesKeyed("", "");
		strings[31] = decryptXor("", "");
		strings[32] = decryptXor("", "");
		strings[33] = decryptDesKeyed("", "");
		strings[34] = decryptXor("", "");
		strings[35] = decryptDes("", "");
		strings[36] = decryptDes("", "");
		strings[37] = decryptDes("", "");
		strings[38] = decryptXor("", "");
		strings[39] = decryptDes("", "");
		strings[40] = decryptXor("", "");
		strings[41] = decryptDesKeyed("", "");
		strings[42] = decryptXor("", "");
		strings[43] = decryptDes("", "");
		strings[44] = decryptXor("", "");
		strings[45] = decryptXor("", "");
		strings[46] = decryptXor("", "");
		strings[47] = decryptXor("", "");
		strings[48] = decryptXor("", "");
		strings[49] = decryptDes("", "");
		strings[50] = decryptDes("", "");
		strings[51] = decryptDes("", "");
		strings[52] = decryptDes("", "");
		strings[53] = decryptDesKeyed("", "");
		strings[54] = decryptXor("", "");
		strings[55] = decryptDes("", "");
		strings[56] = decryptDesKeyed("", "");
		strings[57] = decryptXor("", "");
		strings[58] = decryptXor("", "");
		strings[59] = decryptDesKeyed("", "");
		strings[60] = decryptXor("", "");
		strings[61] = decryptDesKeyed("", "");
		strings[62] = decryptDesKeyed("", "");
		strings[63] = decryptDes("", "");
		strings[64] = decryptDesKeyed("", "");
		strings[65] = decryptDes("", "");
		strings[66] = decryptDes("", "");
		strings[67] = decryptDes("", "");
		strings[68] = decryptXor("", "");
		strings[69] = decryptDes("", "");
		strings[70] = decryptXor("", "");
		strings[71] = decryptXor("", "");
	}

	private static String decryptXor(String data, String keyString) {
		data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder output = new StringBuilder();
		char[] key = keyString.toCharArray();
		int i = 0;
		for (char c : data.toCharArray()) {
			output.append((char) (c ^ key[i++ % key.length]));
		}
		return String.valueOf(output);
	}

	private static String decryptDes(String data, String keyString) {
		try {
			byte[] hashedKey = MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(hashedKey, 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decodedBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
			return new String(cipher.doFinal(decodedBytes), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptDesKeyed(String data, String keyString) {
		try {
			SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(keyString.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decodedBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
			return new String(cipher.doFinal(decodedBytes), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
