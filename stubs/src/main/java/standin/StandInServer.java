// Stand-in for a Minecraft server, not the server: it loads and enables the plug-ins in plugins/,
// prints what happens, then stops. No world is made, no player can join and no scheduled task runs.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.jar.JarFile;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLoader;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandInServer implements Server, PluginManager, PluginLoader, BukkitScheduler {

    private int lastTaskId;

    /** Run in a server folder: loads and enables each jar in plugins/, then stops. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        Bukkit.setServer(server);
        File plugins = new File("plugins");
        File[] jars = plugins.listFiles((dir, name) -> name.endsWith(".jar"));
        if (jars == null || jars.length == 0) {
            System.out.println("[Server] No plug-in jar in " + plugins.getAbsolutePath());
        } else {
            Arrays.sort(jars);
            for (File jar : jars) {
                server.load(jar, plugins);
            }
        }
        System.out.println("[Server] Stopping");
    }

    private void load(File jar, File plugins) throws Exception {
        PluginDescriptionFile description;
        try (JarFile file = new JarFile(jar)) {
            // A jar without plugin.yml ends the run here; Bukkit logs it and goes on.
            description = new PluginDescriptionFile(file.getInputStream(file.getEntry("plugin.yml")));
        }
        String title = description.getName() + " v" + description.getVersion();
        System.out.println("[Server] Loading " + title + " from " + jar + ", main class " + description.getMain());
        URLClassLoader classes = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        JavaPlugin plugin = (JavaPlugin) classes.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, this, description, new File(plugins, description.getName()));
        System.out.println("[Server] Enabling " + title);
        try {
            // isEnabled is false during onEnable here; Bukkit sets it before calling onEnable.
            plugin.onEnable();
            plugin.setEnabled(true);
            System.out.println("[Server] Enabled " + title);
        } catch (Throwable e) {
            System.out.println("[Server] ERROR: " + title + " threw while enabling; it stays disabled");
            e.printStackTrace(System.out);
        }
        for (String name : description.getCommands()) {
            Object executor = plugin.getCommand(name).getExecutor();
            System.out.println("[Server] Command /" + name + ": " + (executor == null ? "no executor" : executor.getClass().getName()));
        }
    }

    /** Prints each handler of the listener; the stand-in fires no event. */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                System.out.println("[Server] " + plugin.getName() + " listens to " + method.getParameterTypes()[0].getSimpleName()
                        + " in " + listener.getClass().getName() + "." + method.getName());
            }
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return runTaskTimer(plugin, task, delay, -1);
    }

    /** Gives the task an id; the stand-in runs no tick, so the task never runs. */
    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        // Accepts a disabled plug-in; Bukkit throws for one.
        int id = ++lastTaskId;
        return () -> id;
    }

    /** Nothing to stop: no task runs on the stand-in. */
    @Override
    public void cancelTask(int taskId) {
    }

    /** None: no player can join the stand-in. */
    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.emptyList();
    }

    /** No player is online, so none is found. */
    @Override
    public Player getPlayer(String name) {
        return null;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Any size is taken; Bukkit wants a multiple of 9 from 9 to 54.
        return new Chest(size, title);
    }

    /** An inventory of a number of slots under a title, as a chest menu shows it. */
    private static final class Chest implements Inventory {

        private final ItemStack[] items;
        private final String title;

        Chest(int size, String title) {
            items = new ItemStack[size];
            this.title = title;
        }

        @Override
        public String getName() {
            return title;
        }

        @Override
        public void setItem(int index, ItemStack item) {
            items[index] = item;
        }
    }
}
