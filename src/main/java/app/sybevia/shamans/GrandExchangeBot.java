package app.sybevia.shamans;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.GrandExchangeOffer;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class GrandExchangeBot {

    private static int[] intConstants;

    private static String[] stringTable;

    public static List<Integer> itemIds = new ArrayList<Integer>();
    public static List<Integer> quantities = new ArrayList<Integer>();
    public static List<Integer> prices = new ArrayList<Integer>();
    public static final WorldPoint grandExchangePoint;

    static {
        initIntConstants();
        initStringTable();
        grandExchangePoint = new WorldPoint(intConstants[30], intConstants[31], intConstants[0]);
    }

    private static String xorDecode(String encoded, String key) {
        String encodedCopy = encoded;
        encodedCopy = new String(Base64.getDecoder().decode(encodedCopy.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] key1 = key.toCharArray();
        int i = intConstants[0];
        char[] encodedChars = encodedCopy.toCharArray();
        int encodedLen = encodedChars.length;
        int j = intConstants[0];
        while (lessThan(j, encodedLen)) {
            char a = encodedChars[j];
            char b = key1[i % key1.length];
            result.append((char) (a ^ b));
            i++;
            j++;
        }
        return String.valueOf(result);
    }

    private static boolean equalsInt(int x, int y) {
        return x == y;
    }

    private static boolean greaterThan(int x, int y) {
        return x > y;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void interactWidget() {
        Widget widget = Widgets.get(intConstants[10], intConstants[8], intConstants[27]);
        if (isNotNull(widget)) {
            widget.interact(stringTable[intConstants[28]]);
            Time.sleepTicks(intConstants[8]);
        }
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean greaterOrEqual(int x, int y) {
        return x >= y;
    }

    private static boolean lessOrEqual(int x, int y) {
        return x <= y;
    }

    public static boolean hasInventoryItem(String itemName) {
        List<Item> inventory = Inventory.getAll();
        if (isZero(inventory.isEmpty() ? 1 : 0)) {
            String cleanName = null;
            if (isNonZero(itemName.contains(stringTable[intConstants[25]]) ? 1 : 0)) {
                cleanName = itemName.replace(stringTable[intConstants[26]], stringTable[intConstants[13]]).trim();
            }
            int i = intConstants[0];
            while (lessThan(i, inventory.size())) {
                String invName = inventory.get(i).getName();
                if (isNotNull(invName)) {
                    if (isNonZero(invName.contains(itemName) ? 1 : 0)) {
                        return intConstants[1] != 0;
                    }
                    if (isNotNull(cleanName) && isNonZero(invName.contains(cleanName) ? 1 : 0)) {
                        return intConstants[1] != 0;
                    }
                }
                i++;
            }
        }
        return intConstants[0] != 0;
    }

    private static void initStringTable() {
        stringTable = new String[intConstants[32]];
        stringTable[intConstants[0]] = desDecrypt("", "");
        stringTable[intConstants[1]] = hashedKeyDecrypt("", "");
        stringTable[intConstants[8]] = desDecrypt("", "");
        stringTable[intConstants[4]] = xorDecode("", "");
        stringTable[intConstants[7]] = hashedKeyDecrypt("", "");
        stringTable[intConstants[25]] = hashedKeyDecrypt("", "");
        stringTable[intConstants[26]] = desDecrypt("", "");
        stringTable[intConstants[13]] = desDecrypt("", "");
        stringTable[intConstants[28]] = hashedKeyDecrypt("", "");
        stringTable[intConstants[29]] = hashedKeyDecrypt("", "");
        stringTable[intConstants[3]] = hashedKeyDecrypt("", "");
        stringTable[intConstants[27]] = xorDecode("", "");
    }

    public static void processOffers(List<IntTriple> offers) {
        boolean offersEmpty = offers.isEmpty();
        if (isZero(offersEmpty ? 1 : 0)) {
            boolean cachedIdsEmpty = itemIds.isEmpty();
            if (isNonZero(cachedIdsEmpty ? 1 : 0)) {
                int i = intConstants[0];
                while (lessThan(i, offers.size())) {
                    itemIds.add(offers.get(i).getFirst());
                    quantities.add(offers.get(i).getSecond());
                    prices.add(offers.get(i).getThird());
                    i++;
                }
            }
        }

        int[] coinIds = new int[]{intConstants[2]};
        int invCount = Inventory.getCount(coinIds);
        boolean needCoins = invCount < intConstants[1];

        boolean shouldRestock = needCoins
                || greaterThan(Players.getLocal().getWorldLocation().distanceTo(grandExchangePoint), intConstants[3]);

        if (isNonZero(shouldRestock ? 1 : 0)) {
            boolean bankOpen = Bank.isOpen();
            if (isNonZero(bankOpen ? 1 : 0)) {
                Time.sleepTicks(intConstants[4]);
                Predicate<Item> withdrawPredicate = item -> item.getName().toLowerCase().contains(stringTable[intConstants[27]]);
                boolean bankHasMatch = Bank.contains(withdrawPredicate);
                if (isNonZero(bankHasMatch ? 1 : 0)) {
                    boolean invHasMatch = Inventory.contains(item -> item.getName().contains(stringTable[intConstants[3]]));
                    if (isZero(invHasMatch ? 1 : 0)
                            && greaterThan(Players.getLocal().getWorldLocation().distanceTo(grandExchangePoint), intConstants[3])) {
                        Bank.withdraw(withdrawPredicate, intConstants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[4]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(withdrawPredicate)), intConstants[5]);
                    }
                }

                boolean bankHasTeleportItem = Bank.contains(LookupTables.ringOfWealthIds);
                if (isZero(bankHasTeleportItem ? 1 : 0)) {
                    boolean invHasNamedItem = Inventory.contains(item -> item.getName().contains(stringTable[intConstants[29]]));
                    if (isZero(invHasNamedItem ? 1 : 0)) {
                        boolean bankHasFallbackItem = Bank.contains(new int[]{intConstants[6]});
                        if (isNonZero(bankHasFallbackItem ? 1 : 0)
                                && greaterThan(Players.getLocal().getWorldLocation().distanceTo(grandExchangePoint), intConstants[3])) {
                            Bank.withdraw(intConstants[6], intConstants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[4]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{intConstants[6]})), intConstants[5]);
                        }
                    }
                }

                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(grandExchangePoint), intConstants[3])) {
                    int invCoinCount = Inventory.getCount(new int[]{intConstants[2]});
                    boolean needMoreCoins = invCoinCount < intConstants[1];
                    if (isNonZero(needMoreCoins ? 1 : 0)) {
                        Bank.withdrawAll(intConstants[2], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[4]);
                        Time.sleepUntil(() -> Inventory.contains(intConstants[2]), intConstants[5]);
                    }
                }
            }

            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(grandExchangePoint), intConstants[3])) {
                boolean closeBank = Bank.isOpen();
                if (isNonZero(closeBank ? 1 : 0)) {
                    Bank.close();
                    Time.sleepTicks(intConstants[7]);
                }

                boolean bankStillOpen = Bank.isOpen();
                if (isZero(bankStillOpen ? 1 : 0)) {
                    boolean invContainsTeleport = Inventory.contains(LookupTables.ringOfWealthIds);
                    if (isNonZero(invContainsTeleport ? 1 : 0)) {
                        Inventory.getFirst(LookupTables.ringOfWealthIds).interact(stringTable[intConstants[0]]);
                        Time.sleepTicks(intConstants[8]);
                    }
                    boolean equipContainsTeleport = Equipment.contains(LookupTables.ringOfWealthIds);
                    if (isNonZero(equipContainsTeleport ? 1 : 0)) {
                        boolean notTeleporting = Players.getLocal().getAnimation() != intConstants[9];
                        if (isNonZero(notTeleporting ? 1 : 0)) {
                            Equipment.getFirst(LookupTables.ringOfWealthIds).interact(stringTable[intConstants[1]]);
                            Time.sleepTicks(intConstants[4]);
                        }
                    }
                    Movement.walkTo(grandExchangePoint);
                }
            }
        }

        boolean bankClosed = !Bank.isOpen();
        if (isNonZero(bankClosed ? 1 : 0)) {
            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(grandExchangePoint), intConstants[3])) {
                int coinQty = Inventory.getCount(new int[]{intConstants[2]});
                boolean noCoins = coinQty < intConstants[1];
                if (noCoins) {
                    BankAutomation.openNearestBank();
                }
            }
        }

        boolean geClosed = !GrandExchange.isOpen();
        if (isNonZero(geClosed ? 1 : 0)) {
            int coinQty2 = Inventory.getCount(new int[]{intConstants[2]});
            boolean hasCoins = isPositive(coinQty2);
            if (hasCoins) {
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(grandExchangePoint), intConstants[3])) {
                    GrandExchange.open();
                    Time.sleepUntil(() -> GrandExchange.isOpen(), intConstants[5]);
                }
            }
        }

        boolean geOpen = GrandExchange.isOpen();
        if (isNonZero(geOpen ? 1 : 0)) {
            int coinQty3 = Inventory.getCount(new int[]{intConstants[2]});
            boolean hasCoins2 = isPositive(coinQty3);
            if (hasCoins2) {
                int i = intConstants[0];
                while (true) {
                    if (lessThan(i, itemIds.size())) {
                        int itemId = itemIds.get(i).intValue();
                        String itemName = ItemNameLookup.getItemName(itemId);
                        System.out.println("" + itemName + "" + itemIds.get(i));
                        while (isZero(hasInventoryItem(itemName) ? 1 : 0)) {
                            boolean canCollect1 = GrandExchange.canCollect();
                            if (isZero(canCollect1 ? 1 : 0)) {
                                int idx = i;
                                List<GrandExchangeOffer> matchingOffers = GrandExchange.getOffers().stream().filter(offer -> equalsInt(offer.getItemId(), itemIds.get(idx).intValue())).collect(Collectors.toList());
                                boolean hasMatchOffer = isPositive(matchingOffers.size());
                                if (hasMatchOffer) {
                                    List<GrandExchangeOffer> matchingOffers2 = GrandExchange.getOffers().stream().filter(offer -> equalsInt(offer.getItemId(), itemIds.get(idx).intValue())).collect(Collectors.toList());
                                    boolean multipleOffers = greaterThan(matchingOffers2.size(), intConstants[1]);
                                    if (multipleOffers) {
                                        GrandExchange.abortOffer(itemIds.get(i).intValue());
                                    }
                                }
                                if (isZero(hasMatchOffer ? 1 : 0)) {
                                    boolean isBuying = GrandExchange.isBuying();
                                    boolean needSearch = true;
                                    if (isNonZero(isBuying ? 1 : 0)) {
                                        int geItemId = GrandExchange.getItemId();
                                        int targetId = itemIds.get(i).intValue();
                                        boolean differentItem = geItemId != targetId;
                                        if (!differentItem) {
                                            needSearch = false;
                                        }
                                    }
                                    if (needSearch) {
                                        searchGeItem(itemIds.get(i).intValue());
                                    }

                                    int geItemId2 = GrandExchange.getItemId();
                                    int targetId2 = itemIds.get(i).intValue();
                                    boolean itemIdMatch = geItemId2 == targetId2;
                                    if (itemIdMatch) {
                                        int geQty = GrandExchange.getQuantity();
                                        int targetQty = quantities.get(i).intValue();
                                        boolean differentQty = geQty != targetQty;
                                        if (differentQty) {
                                            GrandExchange.setQuantity(quantities.get(i).intValue());
                                        }
                                    }

                                    int targetPrice = prices.get(i).intValue();
                                    int marketPrice = intConstants[0];
                                    Widget priceWidget = Widgets.get(intConstants[10], intConstants[11]);

                                    boolean shouldCheckPrice = GrandExchange.isOpen();
                                    if (isNonZero(shouldCheckPrice ? 1 : 0)) {
                                        boolean isBuy = GrandExchange.isBuying();
                                        if (isNonZero(isBuy ? 1 : 0)) {
                                            boolean hasPriceWidget = isNotNull(priceWidget);
                                            if (isNonZero(hasPriceWidget ? 1 : 0)) {
                                                String widgetText = priceWidget.getText();
                                                boolean widgetEmpty = widgetText.isEmpty();
                                                boolean widgetValid = isZero(widgetEmpty ? 1 : 0);
                                                if (widgetValid) {
                                                    int guidePrice = GrandExchange.getGuidePrice();
                                                    marketPrice = guidePrice;
                                                    System.out.println("" + marketPrice + "" + prices.get(i));
                                                }
                                            }
                                        }
                                    }

                                    boolean priceMeetsTarget = greaterOrEqual(marketPrice, targetPrice);

                                    if (priceMeetsTarget) {
                                        double markupRate = 0.3;
                                        boolean highPrice = greaterThan(marketPrice, intConstants[12]);
                                        if (highPrice) {
                                            markupRate = 0.1;
                                        }
                                        int finalPrice = (int) (marketPrice + marketPrice * markupRate);
                                        System.out.println("" + finalPrice);

                                        int geItemId3 = GrandExchange.getItemId();
                                        int targetId3 = itemIds.get(i).intValue();
                                        boolean itemIdMatch2 = geItemId3 == targetId3;
                                        if (itemIdMatch2) {
                                            int geCurrentPrice = GrandExchange.getPrice();
                                            boolean priceDifferent = geCurrentPrice != finalPrice;
                                            if (priceDifferent) {
                                                GrandExchange.setPrice(finalPrice);
                                            }
                                        }

                                        int geItemId4 = GrandExchange.getItemId();
                                        int targetId4 = itemIds.get(i).intValue();
                                        boolean itemIdMatch3 = geItemId4 == targetId4;
                                        if (itemIdMatch3) {
                                            int currentGePrice = GrandExchange.getPrice();
                                            boolean pricesMatch1 = currentGePrice == finalPrice;
                                            if (pricesMatch1) {
                                                GrandExchange.confirm();
                                            }
                                        }
                                    } else {
                                        int geItemId5 = GrandExchange.getItemId();
                                        int targetId5 = itemIds.get(i).intValue();
                                        boolean itemIdMatch4 = geItemId5 == targetId5;
                                        if (itemIdMatch4) {
                                            int currentGePrice2 = GrandExchange.getPrice();
                                            boolean pricesDifferent = currentGePrice2 != prices.get(i).intValue();
                                            if (pricesDifferent) {
                                                GrandExchange.setPrice(prices.get(i).intValue());
                                            }
                                        }

                                        int geItemId6 = GrandExchange.getItemId();
                                        int targetId6 = itemIds.get(i).intValue();
                                        boolean itemIdMatch5 = geItemId6 == targetId6;
                                        if (itemIdMatch5) {
                                            int currentGePrice3 = GrandExchange.getPrice();
                                            int targetPrice2 = prices.get(i).intValue();
                                            boolean pricesMatch2 = currentGePrice3 == targetPrice2;
                                            if (pricesMatch2) {
                                                GrandExchange.confirm();
                                            }
                                        }
                                    }
                                }
                            }

                            boolean isMember = Worlds.inMembersWorld();
                            boolean isFreePlay = isZero(isMember ? 1 : 0);
                            if (isFreePlay) {
                                System.out.println(stringTable[intConstants[8]]);
                                SybeViaShamans.unsafe = intConstants[1] != 0;
                                return;
                            }

                            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(grandExchangePoint), intConstants[13])) {
                                Movement.walkTo(grandExchangePoint);
                                Time.sleepTicks(intConstants[1]);
                            }

                            boolean isGEOpen = GrandExchange.isOpen();
                            boolean geNotOpen = isZero(isGEOpen ? 1 : 0);
                            if (geNotOpen) {
                                GrandExchange.open();
                            }

                            canCollect1 = GrandExchange.canCollect();
                            if (isNonZero(canCollect1 ? 1 : 0)) {
                                GrandExchange.collect();
                                Time.sleepUntil(() -> {
                                    boolean canCollect = GrandExchange.canCollect();
                                    return isZero(canCollect ? 1 : 0);
                                }, intConstants[5]);
                            }

                            // Entry i is dropped once its bought item shows up in the inventory, and the pass ends there
                            if (equalsInt(itemIds.get(i).intValue(), intConstants[14])) {
                                boolean bought = Inventory.contains(intConstants[14]);
                                if (isNonZero(bought ? 1 : 0)) {
                                    itemIds.remove(i);
                                    quantities.remove(i);
                                    prices.remove(i);
                                    offers.remove(i);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                            }

                            if (equalsInt(itemIds.get(i).intValue(), intConstants[15])) {
                                itemIds.remove(i);
                                quantities.remove(i);
                                prices.remove(i);
                                offers.remove(i);
                                Time.sleepTicks(intConstants[8]);
                                return;
                            }

                            if (equalsInt(itemIds.get(i).intValue(), intConstants[16])) {
                                boolean bought = Inventory.contains(intConstants[16]);
                                if (isNonZero(bought ? 1 : 0)) {
                                    itemIds.remove(i);
                                    quantities.remove(i);
                                    prices.remove(i);
                                    offers.remove(i);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                            }

                            if (equalsInt(itemIds.get(i).intValue(), intConstants[17])) {
                                boolean bought = Inventory.contains(intConstants[18]);
                                if (isNonZero(bought ? 1 : 0)) {
                                    itemIds.remove(i);
                                    quantities.remove(i);
                                    prices.remove(i);
                                    offers.remove(i);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                            }

                            if (equalsInt(itemIds.get(i).intValue(), intConstants[19])) {
                                boolean bought = Inventory.contains(intConstants[19]);
                                if (isNonZero(bought ? 1 : 0)) {
                                    itemIds.remove(i);
                                    quantities.remove(i);
                                    prices.remove(i);
                                    offers.remove(i);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                            }

                            if (equalsInt(itemIds.get(i).intValue(), intConstants[20])) {
                                boolean bought = Inventory.contains(intConstants[20]);
                                if (isNonZero(bought ? 1 : 0)) {
                                    itemIds.remove(i);
                                    quantities.remove(i);
                                    prices.remove(i);
                                    offers.remove(i);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                            }

                            if (equalsInt(itemIds.get(i).intValue(), intConstants[21])) {
                                boolean bought = Inventory.contains(intConstants[21]);
                                if (isNonZero(bought ? 1 : 0)) {
                                    itemIds.remove(i);
                                    quantities.remove(i);
                                    prices.remove(i);
                                    offers.remove(i);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                            }

                            if (equalsInt(itemIds.get(i).intValue(), intConstants[22])) {
                                boolean bought = Inventory.contains(stringTable[intConstants[4]]);
                                if (isZero(bought ? 1 : 0)) {
                                    bought = Inventory.contains(stringTable[intConstants[7]]);
                                }
                                if (isNonZero(bought ? 1 : 0)) {
                                    itemIds.remove(i);
                                    quantities.remove(i);
                                    prices.remove(i);
                                    offers.remove(i);
                                    Time.sleepTicks(intConstants[8]);
                                    return;
                                }
                            }

                            boolean hasItem3 = hasInventoryItem(itemName);
                            if (isZero(hasItem3 ? 1 : 0)) {
                                boolean unsafe2 = SybeViaShamans.unsafe;
                                boolean shouldBreak1 = isNonZero(unsafe2 ? 1 : 0);
                                if (shouldBreak1) {
                                    break;
                                }
                                Time.sleepTicks(intConstants[4]);
                                continue;
                            }
                            break;
                        }
                        boolean canCollect3 = GrandExchange.canCollect();
                        if (isNonZero(canCollect3 ? 1 : 0)) {
                            GrandExchange.collect();
                            Time.sleepUntil(() -> {
                                boolean canCollect4 = GrandExchange.canCollect();
                                return isZero(canCollect4 ? 1 : 0);
                            }, intConstants[5]);
                        }
                        System.out.println(offers.get(i).getFirst());
                        if (equalsInt(itemIds.get(i).intValue(), intConstants[15])) {
                            itemIds.remove(i);
                            quantities.remove(i);
                            prices.remove(i);
                            offers.remove(i);
                            continue;
                        }
                        boolean stillHasItem = hasInventoryItem(itemName);
                        if (isNonZero(stillHasItem ? 1 : 0)) {
                            itemIds.remove(i);
                            quantities.remove(i);
                            prices.remove(i);
                            offers.remove(i);
                        }
                        Time.sleepTicks(intConstants[8]);
                        i++;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    private static boolean lessThan(int x, int y) {
        return x < y;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static String desDecrypt(String encoded, String key) {
        String encodedCopy = encoded;
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[28]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[8], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encodedCopy.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean notEqualsInt(int x, int y) {
        return x != y;
    }

    public static void sellItems(List<Integer> itemsToSell) {
        boolean geClosed = !GrandExchange.isOpen();
        if (isNonZero(geClosed ? 1 : 0)) {
            boolean bankOpen = Bank.isOpen();
            if (isNonZero(bankOpen ? 1 : 0)) {
                Bank.close();
            }
            boolean bankStillOpen = Bank.isOpen();
            if (isZero(bankStillOpen ? 1 : 0)) {
                GrandExchange.open();
            }
        }

        boolean geOpen0 = GrandExchange.isOpen();
        if (isNonZero(geOpen0 ? 1 : 0)) {
            Time.sleepTicks(intConstants[8]);
            int j = intConstants[0];
            while (lessThan(j, itemsToSell.size())) {
                int count = Inventory.getCount(new int[]{itemsToSell.get(j).intValue()});
                if (isPositive(count)) {
                    boolean geSelling3 = GrandExchange.isSelling();
                    if (isZero(geSelling3 ? 1 : 0)) {
                        int currentIndex = j;
                        GrandExchange.sell(new int[]{itemsToSell.get(currentIndex).intValue()});
                        Time.sleepTicks(intConstants[8]);
                        Time.sleepUntil(() -> GrandExchange.getItemId() == itemsToSell.get(currentIndex).intValue(), intConstants[23]);
                    }
                    boolean geSelling4 = GrandExchange.isSelling();
                    if (isNonZero(geSelling4 ? 1 : 0)) {
                        int priceCheck1 = GrandExchange.getPrice();
                        boolean priceShouldBeOne = notEqualsInt(priceCheck1, intConstants[24]);
                        if (priceShouldBeOne) {
                            GrandExchange.setPrice(intConstants[1]);
                            Time.sleepTicks(intConstants[8]);
                            Time.sleepUntil(() -> GrandExchange.getPrice() == intConstants[1], intConstants[23]);
                        }
                        boolean priceCheck2 = GrandExchange.getPrice() == intConstants[1];
                        if (priceCheck2) {
                            GrandExchange.confirm();
                            Time.sleepUntil(() -> GrandExchange.canCollect(), intConstants[23]);
                        }
                    }
                    boolean geReadyToCollect4 = GrandExchange.canCollect();
                    if (isNonZero(geReadyToCollect4 ? 1 : 0)) {
                        GrandExchange.collect();
                        Time.sleepUntil(() -> {
                            boolean canCollect = GrandExchange.canCollect();
                            return isZero(canCollect ? 1 : 0);
                        }, intConstants[5]);
                    }
                }
                j++;
            }
        }
    }

    private static String hashedKeyDecrypt(String encoded, String key) {
        String encodedCopy = encoded;
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[8], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encodedCopy.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void searchGeItem(int itemId) {
        boolean notBuying = !GrandExchange.isBuying();
        if (isNonZero(notBuying ? 1 : 0)) {
            GrandExchange.createBuyOffer();
        }
        int linkedNoteId;
        boolean isCached = Static.getClient().isItemDefinitionCached(itemId);
        if (isNonZero(isCached ? 1 : 0)) {
            linkedNoteId = Static.getClient().getItemComposition(itemId).getLinkedNoteId();
        } else {
            linkedNoteId = (Integer) GameThread.invokeLater(() -> Static.getClient().getItemComposition(itemId).getLinkedNoteId());
        }
        int noteId = linkedNoteId;
        int currentItemId = GrandExchange.getItemId();
        boolean hasCurrentItem = notEqualsInt(currentItemId, intConstants[24]);
        // Select the item when nothing is selected or neither the item nor its note is selected
        boolean needsItem = !hasCurrentItem
                || notEqualsInt(GrandExchange.getItemId(), itemId) && notEqualsInt(GrandExchange.getItemId(), noteId);
        if (needsItem) {
            boolean isSearching = GrandExchange.isSearchingItem();
            boolean notSearching = isZero(isSearching ? 1 : 0);
            if (notSearching) {
                GrandExchange.openItemSearch();
            }
            GrandExchange.setItem(itemId);
        }
    }

    private static void initIntConstants() {
        intConstants = new int[33];
        intConstants[0] = (0x32 ^ 0x64) & ~(0x49 ^ 0x1f);
        intConstants[1] = " ".length();
        intConstants[2] = ~0x10 & 0x3f3;
        intConstants[3] = 0x32 ^ 0x38;
        intConstants[4] = "   ".length();
        intConstants[5] = ~0x4450 & 0x57d8;
        intConstants[6] = -(~0x1872 & 0x78fb) & (~0x10 & 0x7fdf);
        intConstants[7] = 55 + 119 - 89 + 110 ^ 126 + 183 - 188 + 78;
        intConstants[8] = "  ".length();
        intConstants[9] = ~0x4420 & 0x46ea;
        intConstants[10] = ~0x240a & 0x25db;
        intConstants[11] = 0x9c ^ 0x87;
        intConstants[12] = ~0xc27 & 0xf4e67;
        intConstants[13] = 0x24 ^ 0x23;
        intConstants[14] = -(~0x41e0 & 0x7ff6) & (~0x40 & 0x3fff);
        intConstants[15] = -(~0x12c & 0x613d) & (~0x1424 & 0x7fff);
        intConstants[16] = -(~0x61e & 0x26df) & (~0 & 0x27fe);
        intConstants[17] = ~0x2082 & 0x27ff;
        intConstants[18] = ~0x7001 & 0x777f;
        intConstants[19] = ~0x2e52 & 0x2ffe;
        intConstants[20] = -(~0xc3c & 0x4c3d) & (~0x12 & 0x5f5f);
        intConstants[21] = -(~0x2602 & 0x3eaf) & (~0x2002 & 0x39bf);
        intConstants[22] = ~0x4e28 & 0x7f79;
        intConstants[23] = -(~0x413 & 0x6617) & (~0 & 0x777f);
        intConstants[24] = -" ".length();
        intConstants[25] = 90 + 70 - 69 + 44 ^ 74 + 66 - 14 + 4;
        intConstants[26] = 0xbd ^ 0xbb;
        intConstants[27] = 160 + 136 - 138 + 43 ^ 99 + 81 - 167 + 181;
        intConstants[28] = 0x10 ^ 0x64 ^ (0x42 ^ 0x3e);
        intConstants[29] = 0xa5 ^ 0xac;
        intConstants[30] = ~0x63a2 & 0x6fff;
        intConstants[31] = ~0x7061 & 0x7dff;
        intConstants[32] = 24 + 28 - -77 + 9 ^ 71 + 71 - 45 + 37;
    }

}
