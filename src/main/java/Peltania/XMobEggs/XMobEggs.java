/*
 * Enables the plugin by storing itself in the static plugin field and running the inherited setup
 * steps in dependency order; disabling clears the field and cancels scheduled tasks.
 */
package Peltania.XMobEggs;

import org.bukkit.Bukkit;

/*
 * Plugin Core
 */
public class XMobEggs extends XPlugin {
	public static XMobEggs plugin;
	@Override
	public void onEnable() {
		plugin = this;
		this.initInstance();
		this.initStructure();
		this.initMetaData();
		this.initEggRecipes();
		this.initOtherRecipes();
		this.initCommands();
		this.initListeners();
	}

	@Override
	public void onDisable() {
		plugin = null;
		Bukkit.getScheduler().cancelTasks(this);
	}
}
