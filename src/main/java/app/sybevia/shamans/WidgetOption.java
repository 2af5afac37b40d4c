package app.sybevia.shamans;

/**
 * The museum's natural history quiz: for each question on a display's plaque, the question shown
 * and the answer to click. The texts are kept out of the source, so both are null here.
 */
public enum WidgetOption {
    LIZARD_1(null, null), LIZARD_2(null, null), LIZARD_3(null, null),
    TORTOISE_1(null, null), TORTOISE_2(null, null), TORTOISE_3(null, null),
    DRAGON_1(null, null), DRAGON_2(null, null), DRAGON_3(null, null),
    WYVERN_1(null, null), WYVERN_2(null, null), WYVERN_3(null, null),
    SNAIL_1(null, null), SNAIL_2(null, null), SNAIL_3(null, null),
    SNAKE_1(null, null), SNAKE_2(null, null), SNAKE_3(null, null),
    SEA_SLUG_1(null, null), SEA_SLUG_2(null, null), SEA_SLUG_3(null, null),
    MONKEY_1(null, null), MONKEY_2(null, null), MONKEY_3(null, null),
    KALPHITE_QUEEN_1(null, null), KALPHITE_QUEEN_2(null, null), KALPHITE_QUEEN_3(null, null),
    TERRORBIRD_1(null, null), TERRORBIRD_2(null, null), TERRORBIRD_3(null, null),
    PENGUIN_1(null, null), PENGUIN_2(null, null), PENGUIN_3(null, null),
    MOLE_1(null, null), MOLE_2(null, null), MOLE_3(null, null),
    CAMEL_1(null, null), CAMEL_2(null, null), CAMEL_3(null, null),
    LEECH_1(null, null), LEECH_2(null, null), LEECH_3(null, null);

    private final String prompt;
    private final String answer;

    WidgetOption(String prompt, String answer) {
        this.prompt = prompt;
        this.answer = answer;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getAnswer() {
        return answer;
    }
}
