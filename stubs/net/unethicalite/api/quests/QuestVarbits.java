/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.quests;

/** The varbits that hold a quest's progress. */
public enum QuestVarbits {
    QUEST_RECIPE_FOR_DISASTER_DWARF(1892),
    QUEST_ANIMAL_MAGNETISM(3185),
    QUEST_CLIENT_OF_KOUREND(5619),
    QUEST_X_MARKS_THE_SPOT(8063),
    QUEST_A_PORCINE_OF_INTEREST(10582);

    private final int id;

    QuestVarbits(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
