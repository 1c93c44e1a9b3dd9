/*
 * Turns clicks in the plug-in's troll menus into actions on another player, such as a kick,
 * lightning, blindness, a dropped held item, fire, hunger, camera spins or a short inventory wipe.
 * A click counts only if the clicker has the permission named in the config and the inventory is
 * one listed in cmdTroll.inventories. The target's name is read from that inventory's title, and
 * the clicked item's material picks the action. The class's texts are decoded once, in the static
 * block, into one array, and every reply uses a pair of them around the target's display name. The
 * chest action shares the restores map with onQuit and restoreAll, so taken items come back once
 * whichever of the three paths runs first.
 */
package com.veldavia.universetroll.listener;

import com.veldavia.universetroll.Main;
import com.veldavia.universetroll.commands.cmdTroll;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.server.v1_13_R2.PacketPlayOutGameStateChange;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * Every handler is static-free except the two event methods, but the array and map are static, so
 * all listener instances share them.
 */
public class inventoryBlockandAction implements Listener {

    // Base64-decodes the value, then XORs it with the key characters
    private static String decodeXorString(String s, String k) {
        // Base64 decoding happens first and the bytes are read back as UTF-8, so the XOR works on
        // characters, not on raw bytes.
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder r = new StringBuilder();
        char[] kc = k.toCharArray();
        int i = 0;
        // The key repeats cyclically. With a 3-character key, the 4th input character is XORed
        // with key character 0 again.
        for (char c : s.toCharArray()) { r.append((char) (c ^ kc[i++ % kc.length])); }
        return r.toString();
    }

    // DES decryption keyed with the first 8 bytes of the key digest
    private static String decryptDesString(String v, String key) {
        try {
            // DES needs an 8-byte key, so the digest is cut to its first 8 bytes and the rest is
            // discarded.
            SecretKeySpec k = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher c = Cipher.getInstance("DES");
            c.init(Cipher.DECRYPT_MODE, k);
            // On any failure, whether a bad digest name, a bad padding or bad Base64, the stack
            // trace is printed and null is returned instead of throwing.
            return new String(c.doFinal(Base64.getDecoder().decode(v.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) { e.printStackTrace(); return null; }
    }

    // Decryption keyed with the full key digest
    private static String decryptCipherString(String v, String key) {
        try {
            // Unlike decryptDesString, the whole digest becomes the key, so its length must suit
            // the chosen cipher.
            SecretKeySpec k = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher c = Cipher.getInstance("");
            c.init(Cipher.DECRYPT_MODE, k);
            return new String(c.doFinal(Base64.getDecoder().decode(v.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) { e.printStackTrace(); return null; }
    }

    /**
     * Messages are indexed by position. Each troll branch uses a fixed pair of slots, so inserting
     * or removing an entry shifts every later reply.
     */
    private static String[] messages;

    // the chest trolls not yet undone, and the player whose inventory each took
    private static final Map<Runnable, Player> restores = new HashMap<>();

    static {
        // Runs once when the class loads, before any click can be handled, so every handler sees
        // the array already filled.
        messages = new String[40];
        messages[0] = decryptDesString("", "");
        messages[1] = decodeXorString("", "");
        messages[2] = decryptDesString("", "");
        messages[3] = decodeXorString("", "");
        messages[4] = decryptCipherString("", "");
        messages[5] = decryptDesString("", "");
        messages[6] = decryptCipherString("", "");
        messages[7] = decodeXorString("", "");
        messages[8] = decryptDesString("", "");
        messages[9] = decryptDesString("", "");
        messages[10] = decryptDesString("", "");
        messages[11] = decodeXorString("", "");
        messages[12] = decryptDesString("", "");
        messages[13] = decodeXorString("", "");
        messages[14] = decryptCipherString("", "");
        messages[15] = decryptCipherString("", "");
        messages[16] = decryptCipherString("", "");
        messages[17] = decryptCipherString("", "");
        messages[18] = decodeXorString("", "");
        messages[19] = decryptCipherString("", "");
        messages[20] = decryptCipherString("", "");
        messages[21] = decryptCipherString("", "");
        messages[22] = decodeXorString("", "");
        messages[23] = decryptDesString("", "");
        messages[24] = decodeXorString("", "");
        messages[25] = decryptDesString("", "");
        messages[26] = decryptDesString("", "");
        messages[27] = decryptDesString("", "");
        messages[28] = decryptDesString("", "");
        messages[29] = decodeXorString("", "");
        messages[30] = decryptCipherString("", "");
        messages[31] = decodeXorString("", "");
        messages[32] = decodeXorString("", "");
        messages[33] = decryptDesString("", "");
        messages[34] = decodeXorString("", "");
        messages[35] = decodeXorString("", "");
        messages[36] = decryptDesString("", "");
        messages[37] = decryptDesString("", "");
        messages[38] = decryptDesString("", "");
        messages[39] = decryptCipherString("", "");
    }

    /**
     * HIGHEST priority makes this run after listeners of lower priority, so its cancellation is
     * the one in force for them.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onInvClick(InventoryClickEvent e) {
        // The permission node is not written in code. It is the config value stored under the key
        // held in messages[0].
        if ((e.getWhoClicked().hasPermission(Main.getPlugin().getConfig().get(messages[0]).toString())) && (cmdTroll.inventories.contains(e.getInventory()))) {
            Player p = (Player) e.getWhoClicked();

            // Cancelling before anything else stops the clicker from taking or moving the menu's
            // icons, including when the target is offline.
            e.setCancelled(true);
            // The title is split on messages[1], and the part after the first separator is taken
            // as the target's name. A title without that separator would throw here.
            Player p1 = Bukkit.getPlayer(e.getInventory().getName().split(messages[1])[1]);

            // A target who has left since the menu opened gives null, which leads to the reply in
            // the else branch.
            if (p1 != null) {
                // A click on an empty slot does nothing, but the event stays cancelled.
                if (e.getCurrentItem() == null) {
                    return;
                }
                // Each icon is tested with its own if, not else-if. Since a stack has one
                // material, at most one branch runs per click.
                if (e.getCurrentItem().getType() == Material.IRON_BOOTS) {
                    p1.kickPlayer(messages[2]);
                    p.sendMessage(messages[3] + p1.getDisplayName() + messages[4]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }

                if (e.getCurrentItem().getType() == Material.TRIDENT) {
                    p1.getWorld().strikeLightning(p1.getLocation());
                    p.sendMessage(messages[5] + p1.getDisplayName() + messages[6]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }

                if (e.getCurrentItem().getType() == Material.SOUL_SAND) {
                    // Blindness lasts 120 ticks, about six seconds at 20 ticks per second, with a
                    // very large amplifier.
                    p1.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 120, 99999));
                    BukkitRunnable task = new BukkitRunnable() {
                        // The counter lives in the anonymous task, so each click gets its own
                        // countdown of ten runs.
                        int times = 10;
                        @Override
                        public void run() {
                            // The tenth run brings times to 0 and then cancels in the same call.
                            // So there are exactly ten bursts, at ticks 2, 6, … 38.
                            if (times != 0) {
                                times = times - 1;
                                p1.spawnParticle(Particle.MOB_APPEARANCE, p1.getPlayer().getLocation(), 1);
                                p1.playSound(p1.getLocation(), Sound.ENTITY_ELDER_GUARDIAN_CURSE, 100, 1);
                                p1.playSound(p1.getLocation(), Sound.ENTITY_ELDER_GUARDIAN_AMBIENT, 100, 1);
                                p1.playSound(p1.getLocation(), Sound.ENTITY_ELDER_GUARDIAN_AMBIENT_LAND, 100, 1);
                                p1.playSound(p1.getLocation(), Sound.ENTITY_ELDER_GUARDIAN_DEATH, 100, 1);
                                p1.playSound(p1.getLocation(), Sound.ENTITY_ELDER_GUARDIAN_DEATH_LAND, 100, 1);
                                p1.playSound(p1.getLocation(), Sound.ENTITY_ELDER_GUARDIAN_FLOP, 100, 1);
                                p1.playSound(p1.getLocation(), Sound.ENTITY_ELDER_GUARDIAN_HURT, 100, 1);
                                p1.playSound(p1.getLocation(), Sound.ENTITY_ELDER_GUARDIAN_HURT_LAND, 100, 1);
                            }
                            if (times == 0) {
                                cancel();
                            }
                        }
                    };
                    // Starts after 2 ticks and repeats every 4 ticks on the main thread, so the
                    // effects run safely against the Bukkit API.
                    task.runTaskTimer(Main.getPlugin(), 2, 4);

                    p.sendMessage(messages[7] + p1.getDisplayName() + messages[8]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }

                if (e.getCurrentItem().getType() == Material.WATER_BUCKET) {
                    // The held stack is kept in a variable, so it can still be named in the reply
                    // after the hand is emptied.
                    ItemStack original = p1.getInventory().getItemInMainHand();

                    // An empty hand is reported as AIR, which is why it is treated as nothing to
                    // take.
                    if (!(original.getType() == Material.AIR)) {
                        Location loc = p1.getLocation();
                        // Raising the drop point by 1.45 blocks makes the item leave from about
                        // head height, not from the feet.
                        loc.setY(loc.getY() + 1.45);

                        Item dropped = p1.getWorld().dropItem(loc,original);
                        // The item is thrown along the player's facing direction at 0.39 times a
                        // unit vector, which is a short toss.
                        dropped.setVelocity(loc.getDirection().multiply(0.39));
                        // 40 ticks, about two seconds, before anyone can pick the item up, so the
                        // target cannot grab it straight back.
                        dropped.setPickupDelay(40);

                        // Setting null empties the hand. Without this line the item would be
                        // copied rather than taken.
                        p1.getInventory().setItemInMainHand(null);

                        p.sendMessage(messages[9] + p1.getDisplayName() + messages[10] + original.getType() + messages[11] + original.getAmount() + messages[12]);
                        p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                    } else {
                        p.sendMessage(messages[13] + p1.getDisplayName() + messages[14]);
                        p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_NO, 10, 1);
                    }
                }

                if (e.getCurrentItem().getType() == Material.DIRT) {
                    // This game-state packet with reason 5 goes straight to the target's network
                    // connection through server internals, outside the Bukkit API.
                    PacketPlayOutGameStateChange gameStatePacket = new PacketPlayOutGameStateChange(5, 0.0F);
                    ((CraftPlayer) p1).getHandle().playerConnection.sendPacket(gameStatePacket);

                    p.sendMessage(messages[15] + p1.getDisplayName() + messages[16]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }

                if (e.getCurrentItem().getType() == Material.STRING) {
                    // Same kick as IRON_BOOTS, but with a different kick text and reply pair.
                    p1.kickPlayer(messages[17]);
                    p.sendMessage(messages[18] + p1.getDisplayName() + messages[19]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }

                if (e.getCurrentItem().getType() == Material.REDSTONE_BLOCK) {
                    p1.sendMessage(messages[20] + p1.getDisplayName() + messages[21]);

                    p.sendMessage(messages[22] + p1.getDisplayName() + messages[23]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }

                if (e.getCurrentItem().getType() == Material.STONE_PRESSURE_PLATE) {
                    // Only the vertical velocity is set, to 3. Any sideways motion the target had
                    // is replaced by zero.
                    p1.setVelocity(new Vector(0, 3, 0));
                    p.sendMessage(messages[24] + p1.getDisplayName() + messages[25]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }

                if (e.getCurrentItem().getType() == Material.FLINT_AND_STEEL) {
                    // 150 fire ticks is about 7.5 seconds of burning, unless water or fire
                    // resistance ends it.
                    p1.setFireTicks(150);
                    p.sendMessage(messages[26] + p1.getDisplayName() + messages[27]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }

                if (e.getCurrentItem().getType() == Material.ROTTEN_FLESH) {

                    // Only the food level is set to 0. Saturation is left as it is, so hunger
                    // damage may start later.
                    p1.setFoodLevel(0);
                    p.sendMessage(messages[28] + p1.getDisplayName() + messages[29]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }

                if (e.getCurrentItem().getType() == Material.MAGENTA_GLAZED_TERRACOTTA)
                {
                    BukkitRunnable task1 = new BukkitRunnable() {
                        int times = 10;
                        @Override
                        public void run() {
                            if (times != 0) {
                                times = times - 1;
                                Location loc = p1.getLocation();
                                // floor(random*90)-90 gives a whole pitch from -90 to -1, and the
                                // yaw formula likewise gives -180 to -1.
                                loc.setPitch((float) Math.floor((Math.random() * 90)) - 90);
                                loc.setYaw((float) Math.floor((Math.random() * 180)) - 180);
                                p1.teleport(loc);
                            }
                            if (times == 0) {
                                cancel();
                            }
                        }
                    };
                    // No delay, then every 10 ticks. Ten teleports take 90 ticks, about 4.5
                    // seconds, before the tenth run cancels.
                    task1.runTaskTimer(Main.getPlugin(), 0, 10);

                    p.sendMessage(messages[30] + p1.getDisplayName() + messages[31]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }

                if (e.getCurrentItem().getType() == Material.BARRIER) {
                    // The type is read before closing, so the reply names the view the target
                    // actually had open.
                    InventoryType type = p1.getOpenInventory().getType();
                    p1.getOpenInventory().close();

                    p.sendMessage(messages[32] + type + messages[33] + p1.getDisplayName() + messages[34]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }

                if (e.getCurrentItem().getType() == Material.CHEST) {
                    // Contents and armor are saved before clearing, and the restore task closes
                    // over these arrays.
                    ItemStack[] contents = p1.getInventory().getContents();
                    ItemStack[] armor = p1.getInventory().getArmorContents();
                    // updateInventory pushes the cleared state to the client right away.
                    p1.getInventory().clear();
                    p1.updateInventory();

                    BukkitRunnable task1 = new BukkitRunnable() {
                        @Override
                        public void run() {
                            // once: after five seconds, or sooner if the player leaves or the plug-in stops
                            if (restores.remove(this) == null) {
                                return;
                            }
                            // Items the target picked up during the five seconds are collected
                            // first, so the saved set can be put back in their place.
                            ItemStack[] picked = p1.getInventory().getContents();
                            p1.getInventory().setContents(contents);
                            p1.getInventory().setArmorContents(armor);
                            // Picked-up items are added back on top of the saved set. Whatever no
                            // longer fits is returned by addItem and dropped at the target's feet,
                            // so nothing is lost.
                            for (ItemStack item : picked) {
                                if (item != null) {
                                    p1.getInventory().addItem(item).values().forEach(rest -> p1.getWorld().dropItem(p1.getLocation(), rest));
                                }
                            }
                            p1.updateInventory();
                        }
                    };
                    // The task is registered before it is scheduled, so onQuit and restoreAll can
                    // find it at any time until it runs.
                    restores.put(task1, p1);
                    // 100 ticks, about five seconds at the normal 20 ticks per second.
                    task1.runTaskLater(Main.getPlugin(), 100);

                    p.sendMessage(messages[35] + p1.getDisplayName() + messages[36]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }

                if (e.getCurrentItem().getType() == Material.WITHER_SKELETON_SKULL) {
                    BukkitRunnable task1 = new BukkitRunnable() {
                        int times = 50;
                        @Override
                        public void run() {
                            if (times != 0) {
                                times = times - 1;
                                p1.playSound(p1.getLocation(), Sound.ENTITY_WITHER_SPAWN, 10, 1);
                            }
                            if (times == 0) {
                                cancel();
                            }
                        }
                    };
                    // Every tick for 50 runs, about 2.5 seconds of the sound stacking on itself.
                    task1.runTaskTimer(Main.getPlugin(), 0, 1);

                    p.sendMessage(messages[37] + p1.getDisplayName() + messages[38]);
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                }
            } else {
                // Reached when the title names no online player. Nothing happens to anyone, and
                // only the clicker hears and reads this reply.
                p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_NO, 10, 1);
                p.sendMessage(messages[39]);
            }
        }
    }

    // gives back what a chest troll took before the server saves the leaving player's inventory
    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        // A copy is iterated because task.run removes its own entry from restores, which would
        // break iteration over the live map. The scheduled copy of that task later finds no entry
        // and returns.
        new HashMap<>(restores).forEach((task, player) -> {
            if (player.equals(e.getPlayer())) {
                // Runs the restore directly on this thread inside the quit handler, so the items
                // return before the inventory is saved.
                task.run();
            }
        });
    }

    // gives back all that chest trolls took, as the plug-in stops and its tasks with it
    public static void restoreAll() {
        // Iterates over a copy for the same reason as onQuit. Each run removes its own entry, so
        // restores is empty afterwards.
        new HashMap<>(restores).keySet().forEach(Runnable::run);
    }
}
