package app.sybevia.shamans;

import static app.sybevia.shamans.Worlds.WORLDS;
import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.runelite.api.Client;
import net.runelite.api.Experience;
import net.runelite.api.Skill;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The rules the skill tasks rest on: which supplies count as a prayer trip, how many bones are ordered, and which
 * spell each Magic level casts.
 */
class SkillRulesTest {

    @TempDir
    Path dir;

    @Test
    void bonePrayerBankerCountsTheAmuletWithoutBonesAsNoSupplies() throws Exception {
        Client client = run(dir, "bonePrayerBankerSupplies").client;

        // it banks for bones first, and rubs the amulet only once it carries them
        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertTrue(client.inventory.stream().anyMatch(item -> item.getId() == 537));
        assertTrue(client.interactions.indexOf("Item Burning amulet(5)#21166 [null]")
                > client.interactions.indexOf("Bank withdraw Dragon bones#537 x200"), client.interactions.toString());
    }

    @Test
    void bonePrayerBankerOrdersTheBonesForTheWayFromPrayer60To99() throws Exception {
        Client client = run(dir, "bonePrayerBankerCharges").client;

        IntTriple bones = BonePrayerBanker.entries.stream().filter(entry -> entry.getFirst() == 536).findFirst()
                .orElseThrow(AssertionError::new);
        int xpToGo = Experience.getXpForLevel(99) - client.experience.get(Skill.PRAYER);
        // 450 experience a bone at the altar
        assertTrue(bones.getSecond() * 450 >= xpToGo, "bones ordered: " + bones.getSecond());
    }

    @ParameterizedTest
    @CsvSource({
            "25, Spell VARROCK_TELEPORT Cast",
            "31, Spell LUMBRIDGE_TELEPORT Cast",
            "37, Spell FALADOR_TELEPORT Cast",
            "45, Spell CAMELOT_TELEPORT Cast",
            "55, Spell HIGH_LEVEL_ALCHEMY Cast on Maple longbow (u)#63 x100"})
    void eachMagicLevelCastsItsSpell(int level, String spell) throws Exception {
        Path world = dir.resolve("magic" + level + ".txt");
        Files.write(world, ("include " + WORLDS.resolve("magicSpells.txt").toAbsolutePath() + "\n"
                + "skill MAGIC " + level + "\n").getBytes());

        Client client = run(dir, world, new ByteArrayOutputStream()).client;

        assertEquals(spell, client.interactions.stream().filter(i -> i.startsWith("Spell")).findFirst().orElse(null),
                client.interactions.toString());
    }
}
