package app.sybevia.shamans;

import java.util.Arrays;
import java.util.List;

/**
 * The plug-in's one queued task: runs the package's tasks one after another, in the order
 * that their own checks need one another.
 */
public class BuilderTask implements Task {

    final List<Task> tasks = Arrays.asList(
            new ShamanSybeVia(),
            new ShamanSetupTask(),
            new BankTask(),
            new ShamanAccountTask(),
            new BankTask2(),
            new BankingFishingTask(),
            new ShamanBankTask(),
            new BankRunTask(),
            new ShamanQuestScript(),
            new XMarksSpotTask(),
            // done once Animal Magnetism is finished (varbit 3185 at 240); until then it runs its own
            // prerequisites, Waterfall among them, so it comes before Client of Kourend
            new AnimalMagnetismTask(),
            new ClientOfKourendBot(),
            new PorcineBankScript(),
            new RecipeForDisasterBot(),
            new RecipeForDisasterTask(),
            new HunterBankTask(),
            new AgilityCourseTask(),
            new AgilityCourseRunner(),
            new ShamansMagicTask(),
            new AlchemyTask(),
            new MagicTrainingTask(),
            new PrayerBankTask(),
            new BonePrayerBanker(),
            new BankFishingTask(),
            new CookingBankTask(),
            new CraftingBankTask(),
            new WoodcuttingBankTask(),
            new BankTask3(),
            new AnimalMagnetismBanker(),
            new RangedBankScript(),
            new ShamanBankScript(),
            new ShamanAccountBuilder());

    // A task is done when its own test says so, in isReady() or in isFinished()
    static boolean isDone(Task task) {
        return task.isReady() || task.isFinished();
    }

    Task next() {
        return tasks.stream().filter(task -> !isDone(task)).findFirst().orElse(null);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean isFinished() {
        return next() == null;
    }

    // Runs one step of the first task not yet done
    @Override
    public int getDelay() {
        Task next = next();
        return next == null ? 600 : next.getDelay();
    }

    @Override
    public boolean isReady() {
        return isFinished();
    }
}
