/*
 * Builds the plugin's custom items and crafting recipes, binds its two commands and registers its
 * three event listeners. It is a base class whose protected init steps the subclass calls on
 * enable. Items live in public static fields, so the recipe steps and other classes reach them
 * without an instance. Order matters: initInstance must run before initStructure, because one
 * creates the config holder and the other loads it. initMetaData must run before both recipe
 * steps, because each ShapedRecipe is built around an item field that stays null until
 * initMetaData fills it.
 */
package Peltania.XMobEggs;

import Commands.RecipesCmd;
import Commands.ReloadCmd;

import Listeners.EggCraftListen;
import Listeners.EntityInteractListen;
import Listeners.WandCraftListen;

import Structure.Conf;

import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class XPlugin extends JavaPlugin{
	/**
	 * Null until initInstance runs. It must be created before initStructure loads it.
	 */
	public Conf conf;
	
	//ITEMS
	public static ItemStack ChickenEgg;
	/**
	 * Each of these fields gets a fresh ItemStack every time initMetaData runs, so a reference
	 * taken earlier keeps pointing at the old object.
	 */
	public static ItemStack CowEgg;
	public static ItemStack SheepEgg;
	public static ItemStack PigEgg;
	public static ItemStack ZombieEgg;
	public static ItemStack SkeletonEgg;
	public static ItemStack CreeperEgg;
	public static ItemStack SpiderEgg;
	public static ItemStack BlazeEgg;
	public static ItemStack SlimeEgg;
	public static ItemStack PigmanEgg;
	public static ItemStack EndermanEgg;
	public static ItemStack VillagerEgg;
	public static ItemStack TurtleEgg;
	public static ItemStack ParrotEgg;
	public static ItemStack BeeEgg;
	/**
	 * Unlike the eggs, this is a plain stick that differs from an ordinary stick only by the meta
	 * set in initMetaData.
	 */
	public static ItemStack EggWand;
	
	//Create Custom ItemStacks
	protected void initMetaData() {
		// Spawn eggs get no custom meta, so each egg recipe yields an ordinary spawn egg for that
		// mob.
		ChickenEgg = new ItemStack(Material.CHICKEN_SPAWN_EGG);
		CowEgg = new ItemStack(Material.COW_SPAWN_EGG);
		SheepEgg = new ItemStack(Material.SHEEP_SPAWN_EGG);
		PigEgg = new ItemStack(Material.PIG_SPAWN_EGG);
		ZombieEgg = new ItemStack(Material.ZOMBIE_SPAWN_EGG);
		SkeletonEgg = new ItemStack(Material.SKELETON_SPAWN_EGG);
		CreeperEgg = new ItemStack(Material.CREEPER_SPAWN_EGG);
		SpiderEgg = new ItemStack(Material.SPIDER_SPAWN_EGG);
		BlazeEgg = new ItemStack(Material.BLAZE_SPAWN_EGG);
		SlimeEgg = new ItemStack(Material.SLIME_SPAWN_EGG);
		PigmanEgg = new ItemStack(Material.ZOMBIE_PIGMAN_SPAWN_EGG);
		EndermanEgg = new ItemStack(Material.ENDERMAN_SPAWN_EGG);
		VillagerEgg = new ItemStack(Material.VILLAGER_SPAWN_EGG);
		TurtleEgg = new ItemStack(Material.TURTLE_SPAWN_EGG);
		ParrotEgg = new ItemStack(Material.PARROT_SPAWN_EGG);
		BeeEgg = new ItemStack(Material.BEE_SPAWN_EGG);
		
		//here we are going to add a custom name and lore to the item! This is the Egg Wand.
		EggWand = new ItemStack(Material.STICK);
		
		ItemMeta WandMeta = EggWand.getItemMeta(); //fetch meta
		// The '&' codes become the server's colour codes, so &7 turns the guillemets grey and &a
		// turns the name green.
		WandMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &aEgg Wand &7»")); //Give it custom name
		WandMeta.setLore(Arrays.asList("Right Click a Mob", "To catch it as an Egg", "Costs EXP")); //Give it custom lore
		// The true flag lets the level pass Bukkit's level checks; together with HIDE_ENCHANTS
		// below, the item glows while its tooltip shows no enchantment line.
		WandMeta.addEnchant(Enchantment.DURABILITY, 1, true); //Enchantment for the glow effect
		WandMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide the Enchantment
		EggWand.setItemMeta(WandMeta); //finally add the meta we have modified locally into the ItemStack
	}

	/**
	 * Registers sixteen recipes that follow one pattern: eight eggs ring a single centre
	 * ingredient, and that centre ingredient chooses which spawn egg the recipe gives.
	 */
	protected void initEggRecipes(){
		//CHICKENEGG RECIPE
		//Each recipe is registered under a NamespacedKey, a unique ID that allows us to access the recipe when needed.
		NamespacedKey ChickenEggkey = new NamespacedKey(this, "Chicken_Egg");
		
		//ShapedRecipes as the Name Suggest have to be laid out in a specific shape in the crafting grid
		ShapedRecipe ChickenEggRecipe = new ShapedRecipe(ChickenEggkey, ChickenEgg);
		// Each string is one grid row, so E in every cell except the centre needs eight eggs plus
		// one F in the middle.
		ChickenEggRecipe.shape("EEE", "EFE", "EEE");
		ChickenEggRecipe.setIngredient('E', Material.EGG);
		ChickenEggRecipe.setIngredient('F', Material.CHICKEN);
		
		//COWEGG RECIPE
		NamespacedKey CowEggkey = new NamespacedKey(this, "Cow_Egg");
		ShapedRecipe CowEggRecipe = new ShapedRecipe(CowEggkey, CowEgg);
		CowEggRecipe.shape("EEE", "ELE", "EEE");
		CowEggRecipe.setIngredient('E', Material.EGG);
		CowEggRecipe.setIngredient('L', Material.LEATHER);
		
		//SHEEPEGG RECIPE
		NamespacedKey SheepEggkey = new NamespacedKey(this, "Sheep_Egg");
		ShapedRecipe SheepEggRecipe = new ShapedRecipe(SheepEggkey, SheepEgg);
		SheepEggRecipe.shape("EEE", "EWE", "EEE");
		SheepEggRecipe.setIngredient('E', Material.EGG);
		SheepEggRecipe.setIngredient('W', Material.WHITE_WOOL);
		
		//PIGEGG RECIPE
		NamespacedKey PigEggkey = new NamespacedKey(this, "Pig_Egg");
		ShapedRecipe PigEggRecipe = new ShapedRecipe(PigEggkey, PigEgg);
		PigEggRecipe.shape("EEE", "EPE", "EEE");
		PigEggRecipe.setIngredient('E', Material.EGG);
		PigEggRecipe.setIngredient('P', Material.PORKCHOP);
		
		//ZOMBIEEGG RECIPE
		NamespacedKey ZombieEggkey= new NamespacedKey(this, "Zombie_Egg");
		ShapedRecipe ZombieEggRecipe = new ShapedRecipe(ZombieEggkey, ZombieEgg);
		ZombieEggRecipe.shape("EEE", "EZE", "EEE");
		ZombieEggRecipe.setIngredient('E', Material.EGG);
		ZombieEggRecipe.setIngredient('Z', Material.ROTTEN_FLESH);
		
		//SKELETONEGG RECIPE
		NamespacedKey SkeletonEggkey = new NamespacedKey(this, "Skeleton_Egg");
		ShapedRecipe SkeletonEggRecipe = new ShapedRecipe(SkeletonEggkey, SkeletonEgg);
		SkeletonEggRecipe.shape("EEE", "EBE", "EEE");
		SkeletonEggRecipe.setIngredient('E', Material.EGG);
		SkeletonEggRecipe.setIngredient('B', Material.BONE);
		
		//CREEPEREGG RECIPE
		NamespacedKey CreeperEggkey = new NamespacedKey(this, "Creeper_Egg");
		ShapedRecipe CreeperEggRecipe = new ShapedRecipe(CreeperEggkey, CreeperEgg);
		CreeperEggRecipe.shape("EEE", "EGE", "EEE");
		CreeperEggRecipe.setIngredient('E', Material.EGG);
		CreeperEggRecipe.setIngredient('G', Material.GUNPOWDER);
		
		//SPIDEREGG RECIPE
		NamespacedKey SpiderEggkey = new NamespacedKey(this, "Spider_Egg");
		ShapedRecipe SpiderEggRecipe = new ShapedRecipe(SpiderEggkey, SpiderEgg);
		SpiderEggRecipe.shape("EEE", "EIE", "EEE");
		SpiderEggRecipe.setIngredient('E', Material.EGG);
		SpiderEggRecipe.setIngredient('I', Material.SPIDER_EYE);
		
		//BLAZEEGG RECIPE
		NamespacedKey BlazeEggkey = new NamespacedKey(this, "Blaze_Egg");
		ShapedRecipe BlazeEggRecipe = new ShapedRecipe(BlazeEggkey, BlazeEgg);
		BlazeEggRecipe.shape("EEE", "ERE", "EEE");
		BlazeEggRecipe.setIngredient('E', Material.EGG);
		BlazeEggRecipe.setIngredient('R', Material.BLAZE_ROD);
		
		//SLIMEEGG RECIPE
		NamespacedKey SlimeEggkey = new NamespacedKey(this, "Slime_Egg");
		ShapedRecipe SlimeEggRecipe = new ShapedRecipe(SlimeEggkey, SlimeEgg);
		// Reusing B here (and P or * elsewhere) is harmless, because ingredient letters are mapped
		// only within their own ShapedRecipe.
		SlimeEggRecipe.shape("EEE", "EBE", "EEE");
		SlimeEggRecipe.setIngredient('E', Material.EGG);
		SlimeEggRecipe.setIngredient('B', Material.SLIME_BALL);
		
		//PIGMANEGG RECIPE
		NamespacedKey PigmanEggkey = new NamespacedKey(this, "Pigman_Egg");
		ShapedRecipe PigmanEggRecipe = new ShapedRecipe(PigmanEggkey, PigmanEgg);
		PigmanEggRecipe.shape("EEE", "ESE", "EEE");
		PigmanEggRecipe.setIngredient('E', Material.EGG);
		PigmanEggRecipe.setIngredient('S', Material.GOLDEN_SWORD);
		
		//ENDERMANEGG RECIPE
		NamespacedKey EndermanEggkey = new NamespacedKey(this, "Enderman_Egg");
		ShapedRecipe EndermanEggRecipe = new ShapedRecipe(EndermanEggkey, EndermanEgg);
		EndermanEggRecipe.shape("EEE", "EPE", "EEE");
		EndermanEggRecipe.setIngredient('E', Material.EGG);
		EndermanEggRecipe.setIngredient('P', Material.ENDER_PEARL);
		
		//VILLAGEREGG RECIPE
		NamespacedKey VillagerEggkey = new NamespacedKey(this, "Villager_Egg");
		ShapedRecipe VillagerEggRecipe = new ShapedRecipe(VillagerEggkey, VillagerEgg);
		// The * is only a grid symbol here; setIngredient below maps it like any letter.
		VillagerEggRecipe.shape("EEE", "E*E", "EEE");
		VillagerEggRecipe.setIngredient('E', Material.EGG);
		VillagerEggRecipe.setIngredient('*', Material.EMERALD_BLOCK);
		
		//TURTLEEGG RECIPE
		NamespacedKey TurtleEggkey = new NamespacedKey(this, "Turtle_Egg");
		ShapedRecipe TurtleEggRecipe = new ShapedRecipe(TurtleEggkey, TurtleEgg);
		TurtleEggRecipe.shape("EEE", "E*E", "EEE");
		TurtleEggRecipe.setIngredient('E', Material.EGG);
		// TURTLE_EGG is the placeable turtle egg item, not TURTLE_SPAWN_EGG, so this ring is eight
		// eggs around one turtle egg.
		TurtleEggRecipe.setIngredient('*', Material.TURTLE_EGG);
		
		//PARROTEGG RECIPE
		NamespacedKey ParrotEggkey = new NamespacedKey(this, "Parrot_Egg");
		ShapedRecipe ParrotEggRecipe = new ShapedRecipe(ParrotEggkey, ParrotEgg);
		ParrotEggRecipe.shape("EEE", "E*E", "EEE");
		ParrotEggRecipe.setIngredient('E', Material.EGG);
		ParrotEggRecipe.setIngredient('*', Material.FEATHER);

		
		//BEEEGG RECIPE
		NamespacedKey BeeEggkey = new NamespacedKey(this, "Bee_Egg");
		ShapedRecipe BeeEggRecipe = new ShapedRecipe(BeeEggkey, BeeEgg);
		BeeEggRecipe.shape("EEE", "E*E", "EEE");
		BeeEggRecipe.setIngredient('E', Material.EGG);
		BeeEggRecipe.setIngredient('*', Material.HONEYCOMB);
		
		//Crafting Actually Added
		Bukkit.getServer().addRecipe(ChickenEggRecipe);
		Bukkit.getServer().addRecipe(CowEggRecipe);
		Bukkit.getServer().addRecipe(SheepEggRecipe);
		Bukkit.getServer().addRecipe(PigEggRecipe);
		Bukkit.getServer().addRecipe(ZombieEggRecipe);
		Bukkit.getServer().addRecipe(SkeletonEggRecipe);
		Bukkit.getServer().addRecipe(CreeperEggRecipe);
		Bukkit.getServer().addRecipe(SpiderEggRecipe);
		Bukkit.getServer().addRecipe(BlazeEggRecipe);
		Bukkit.getServer().addRecipe(SlimeEggRecipe);
		Bukkit.getServer().addRecipe(PigmanEggRecipe);
		Bukkit.getServer().addRecipe(EndermanEggRecipe);
		Bukkit.getServer().addRecipe(VillagerEggRecipe);
		Bukkit.getServer().addRecipe(TurtleEggRecipe);
		Bukkit.getServer().addRecipe(ParrotEggRecipe);
		// Each recipe is registered under its own NamespacedKey, so every key string above must
		// differ from the others in this plugin.
		Bukkit.getServer().addRecipe(BeeEggRecipe);

	}
	
	//Recipes for custom items
	protected void initOtherRecipes() {	
		//Egg Wand Recipe
		NamespacedKey Wandkey = new NamespacedKey(this, "Wand");
		// The result is the same static EggWand, so a crafted wand carries the name, lore and glow
		// set in initMetaData.
		ShapedRecipe WandRecipe = new ShapedRecipe(Wandkey, EggWand);
		// Read row by row, the grid is A (air), egg, diamond; then A, stick, egg; then stick, A,
		// A. The sticks form a diagonal, with the eggs and diamond toward the top right.
		WandRecipe.shape("AED", "ASE", "SAA");
		WandRecipe.setIngredient('S', Material.STICK);
		WandRecipe.setIngredient('E', Material.EGG);
		WandRecipe.setIngredient('D', Material.DIAMOND);
		WandRecipe.setIngredient('A', Material.AIR);
		Bukkit.getServer().addRecipe(WandRecipe);
	}
	
	//Commands used when Plugin enabled
	protected void initCommands() {
		// getCommand returns null for a name missing from the plugin description, so both names
		// must be declared there or this line throws.
		this.getCommand("xrecipes").setExecutor(new RecipesCmd()); //bind executor to command
		this.getCommand("xreload").setExecutor(new ReloadCmd());
	}
	
	//create the config holder
	protected void initInstance() {
		// Only creates the holder; nothing is read until initStructure calls load.
		this.conf = new Conf();
	}

	//load config
	protected void initStructure() {
		// Throws a NullPointerException if initInstance has not run first, because conf is still
		// null.
		this.conf.load();
	}
	
	//registers the entity interaction and crafting listeners
	protected void initListeners() {
		// Registering with this plugin ties each listener to it, so the server stops sending
		// events to them once the plugin is disabled.
		Bukkit.getServer().getPluginManager().registerEvents(new EntityInteractListen(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new WandCraftListen(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new EggCraftListen(), this);
	}
}
