/*
 * Holds the plugin's settings in public fields: a level cost per mob egg, the wand's level cost,
 * and whether and which effect and sound the wand plays. load copies each value from
 * XMobEggs.plugin's configuration; the fields do not follow later changes, so load must run again
 * after reloadConfig. Before the first load they hold zero, false and null.
 */
package Structure;

import Peltania.XMobEggs.XMobEggs;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * The values of config.yml in the plugin's data folder, each field read from the key of its name.
 */
public class Conf {

    //EGG COSTS (levels)
    public int ChickenEggEXP;
    public int CowEggEXP;
    public int SheepEggEXP;
    public int PigEggEXP;
    public int ZombieEggEXP;
    public int SkeletonEggEXP;
    public int CreeperEggEXP;
    public int SpiderEggEXP;
    public int BlazeEggEXP;
    public int SlimeEggEXP;
    public int PigmanEggEXP;
    public int EndermanEggEXP;
    public int VillagerEggEXP;
    public int TurtleEggEXP;
    public int ParrotEggEXP;
    public int BeeEggEXP;

    //WAND
    public int WandEXP;
    public boolean WandEffectBool;
    public boolean WandSoundBool;
    public Effect WandEffect;
    public Sound WandSound;

    //writes the bundled config.yml when the data folder has none, then reads every value
    public void load() {
        // saveDefaultConfig leaves an existing file alone, so edits in the data folder survive.
        XMobEggs.plugin.saveDefaultConfig();
        FileConfiguration config = XMobEggs.plugin.getConfig();
        // getInt gives 0 for a key that is missing or not a number, unless a default is set for
        // it.
        ChickenEggEXP = config.getInt("ChickenEggEXP");
        CowEggEXP = config.getInt("CowEggEXP");
        SheepEggEXP = config.getInt("SheepEggEXP");
        PigEggEXP = config.getInt("PigEggEXP");
        ZombieEggEXP = config.getInt("ZombieEggEXP");
        SkeletonEggEXP = config.getInt("SkeletonEggEXP");
        CreeperEggEXP = config.getInt("CreeperEggEXP");
        SpiderEggEXP = config.getInt("SpiderEggEXP");
        BlazeEggEXP = config.getInt("BlazeEggEXP");
        SlimeEggEXP = config.getInt("SlimeEggEXP");
        PigmanEggEXP = config.getInt("PigmanEggEXP");
        EndermanEggEXP = config.getInt("EndermanEggEXP");
        VillagerEggEXP = config.getInt("VillagerEggEXP");
        TurtleEggEXP = config.getInt("TurtleEggEXP");
        ParrotEggEXP = config.getInt("ParrotEggEXP");
        BeeEggEXP = config.getInt("BeeEggEXP");
        WandEXP = config.getInt("WandEXP");
        WandEffectBool = config.getBoolean("WandEffectBool");
        WandSoundBool = config.getBoolean("WandSoundBool");
        // Effect and sound are named by their enum constants
        WandEffect = Effect.valueOf(config.getString("WandEffect"));
        WandSound = Sound.valueOf(config.getString("WandSound"));
    }
}
