/*
 * Implements a permission-gated player command that, given one target player name, builds a
 * chest-style menu of labelled items, opens it for the sender, and starts a repeating task that
 * repaints a set of its slots with changing concrete colours. All shown text and the permission
 * node come from the messages table. That table is filled once at class load by three decoders:
 * two DES variants and a Base64-XOR one. Every index and count goes through the intConstants
 * table, which must be filled before messages. Open menus are kept in the static inventories list,
 * and each colour task runs only while its inventory stays in that list.
 */
package com.veldavia.universetroll.commands;

import com.veldavia.universetroll.Main;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * All state lives in static fields, so every invocation of the command shares the same message
 * table, inventory registry and rainbow reference.
 */
public class cmdTroll implements CommandExecutor
{
    /**
     * Lookup table used both as indexes into messages and as literal values such as inventory
     * size, item amount, slot numbers, cipher mode and key length; filled by initIntConstants
     * before anything reads it, and changing one entry changes every place that uses it.
     */
    private static int[] intConstants;

    /**
     * Registry of menus that should keep being repainted; each colour task checks membership on
     * every run and cancels itself once its inventory is absent, so removing an entry is what
     * stops that repainting.
     */
    public static ArrayList<Inventory> inventories;

    /**
     * Decoded texts: the permission config key, feedback messages, menu title prefix, item names
     * and lore lines; an entry is null when its decoder failed.
     */
    private static String[] messages;

    /**
     * Starts as a runnable whose run does nothing, so the field is non-null before the first
     * command; it is never scheduled. Each successful command replaces it, and any task scheduled
     * earlier keeps running because only the reference changes.
     */
    public static BukkitRunnable rainbow = new BukkitRunnable() {
        @Override
        public void run() {}
    };

    // DES with a key taken from the first 8 bytes of the key string's digest
    private static String decryptDesKeyed(String encoded, String key) {
        try {
            // Hashes the UTF-8 key, then Arrays.copyOf trims the digest to intConstants[9] bytes,
            // padding with zero bytes if the digest were shorter, to form the DES key; a key of
            // the wrong length is rejected at cipher init and ends in the catch.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), cmdTroll.intConstants[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // The mode is intConstants[3], the literal 2, which is the value of
            // Cipher.DECRYPT_MODE; the same entry also serves as a message index elsewhere.
            cipher.init(cmdTroll.intConstants[3], secretKeySpec);
            // The input is Base64 text whose decoded bytes are the ciphertext; the plaintext bytes
            // are read back as UTF-8.
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            // Any failure, such as an unknown algorithm, a bad key, bad Base64 or bad padding, is
            // printed and turned into null, so class initialization carries on and the caller
            // stores null.
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Used only by onCommand, on a 0 or 1 built from a boolean.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    // Base64-decodes the text, then XORs it with the repeating key
    private static String xorDecode(String encoded, String key) {
        // The Base64 bytes are read as UTF-8 before the XOR, so the XOR works on UTF-16 char
        // values rather than on raw bytes.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // keyIndex and i start from the same table entry and rise together, so each character
        // pairs with the key character at the same position, wrapped by the modulo; with a
        // two-character key "ab" the characters are XORed with a, b, a, b in turn.
        int keyIndex = cmdTroll.intConstants[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = cmdTroll.intConstants[0];
        while (cmdTroll.isLessThan(i, length)) {
            char c = chars[i];
            // The modulo needs a non-empty key whenever the decoded text has characters; a
            // zero-length key makes it throw ArithmeticException, which this method does not
            // catch.
            stringBuilder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(stringBuilder);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
        // Only players can open the menu; returning false makes Bukkit reply with the command's
        // usage text.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;

        // The permission node is not fixed: it is read from the plugin config under the key
        // messages[intConstants[0]] and converted with toString. A sender without it gets no
        // reply, and the method still returns true.
        if (cmdTroll.isNonZero(p.hasPermission(Main.getPlugin().getConfig().get(messages[cmdTroll.intConstants[0]]).toString()) ? 1 : 0)) {
            // With no arguments, the sender hears a refusal sound and gets the message at index
            // intConstants[1].
            if (cmdTroll.isZero(args.length)) {
                p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_NO, 10, 1);
                p.sendMessage(messages[cmdTroll.intConstants[1]]);
            } else if (cmdTroll.intsEqual(args.length, cmdTroll.intConstants[1])) {
                // Bukkit.getPlayer looks up an online player by name and returns null when none
                // matches, which leads to the else branch below.
                Player target = Bukkit.getPlayer(args[cmdTroll.intConstants[0]]);
                if (cmdTroll.isNotNull(target)) {
                    // No holder is passed; the size comes from intConstants[2], which Bukkit
                    // requires to be a multiple of 9 for a chest inventory. The title is a prefix
                    // message followed by the target's display name.
                    Inventory inventory = Bukkit.createInventory(null, cmdTroll.intConstants[2], messages[cmdTroll.intConstants[3]] + target.getDisplayName());
                    // Every menu entry follows the same steps: a new stack of amount
                    // intConstants[1], fetch its meta, set a name and a fresh lore list, then
                    // setItemMeta. Edits to the fetched meta only reach the stack once it is set
                    // back.
                    ItemStack item = new ItemStack(Material.IRON_BOOTS, cmdTroll.intConstants[1]);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[4]]);
                    // A new list for each item keeps one item's lore lines out of another's.
                    ArrayList<String> lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[5]]);
                    meta.setLore(lore);
                    item.setItemMeta(meta);
                    ItemStack item1 = new ItemStack(Material.TRIDENT, cmdTroll.intConstants[1]);
                    meta = item1.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[6]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[7]]);
                    lore.add(messages[cmdTroll.intConstants[8]]);
                    meta.setLore(lore);
                    item1.setItemMeta(meta);
                    ItemStack item2 = new ItemStack(Material.SOUL_SAND, cmdTroll.intConstants[1]);
                    meta = item2.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[9]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[10]]);
                    meta.setLore(lore);
                    item2.setItemMeta(meta);
                    ItemStack item3 = new ItemStack(Material.WATER_BUCKET, cmdTroll.intConstants[1]);
                    meta = item3.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[11]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[12]]);
                    meta.setLore(lore);
                    item3.setItemMeta(meta);
                    ItemStack item4 = new ItemStack(Material.DIRT, cmdTroll.intConstants[1]);
                    meta = item4.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[13]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[14]]);
                    meta.setLore(lore);
                    item4.setItemMeta(meta);
                    ItemStack item5 = new ItemStack(Material.STRING, cmdTroll.intConstants[1]);
                    meta = item5.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[15]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[16]]);
                    meta.setLore(lore);
                    item5.setItemMeta(meta);
                    ItemStack item6 = new ItemStack(Material.REDSTONE_BLOCK, cmdTroll.intConstants[1]);
                    meta = item6.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[17]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[18]]);
                    meta.setLore(lore);
                    item6.setItemMeta(meta);
                    ItemStack item7 = new ItemStack(Material.STONE_PRESSURE_PLATE, cmdTroll.intConstants[1]);
                    meta = item7.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[19]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[20]]);
                    lore.add(messages[cmdTroll.intConstants[21]]);
                    meta.setLore(lore);
                    item7.setItemMeta(meta);
                    ItemStack item8 = new ItemStack(Material.FLINT_AND_STEEL, cmdTroll.intConstants[1]);
                    meta = item8.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[22]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[23]]);
                    meta.setLore(lore);
                    item8.setItemMeta(meta);
                    ItemStack item9 = new ItemStack(Material.ROTTEN_FLESH, cmdTroll.intConstants[1]);
                    meta = item9.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[24]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[25]]);
                    meta.setLore(lore);
                    item9.setItemMeta(meta);
                    ItemStack item10 = new ItemStack(Material.MAGENTA_GLAZED_TERRACOTTA, cmdTroll.intConstants[1]);
                    meta = item10.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[26]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[27]]);
                    meta.setLore(lore);
                    item10.setItemMeta(meta);
                    ItemStack item11 = new ItemStack(Material.BARRIER, cmdTroll.intConstants[1]);
                    meta = item11.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[28]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[29]]);
                    lore.add(messages[cmdTroll.intConstants[30]]);
                    meta.setLore(lore);
                    item11.setItemMeta(meta);
                    ItemStack item12 = new ItemStack(Material.CHEST, cmdTroll.intConstants[1]);
                    meta = item12.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[31]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[32]]);
                    lore.add(messages[cmdTroll.intConstants[33]]);
                    meta.setLore(lore);
                    item12.setItemMeta(meta);
                    ItemStack item13 = new ItemStack(Material.WITHER_SKELETON_SKULL, cmdTroll.intConstants[1]);
                    meta = item13.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[34]]);
                    lore = new ArrayList<String>();
                    lore.add(messages[cmdTroll.intConstants[35]]);
                    meta.setLore(lore);
                    item13.setItemMeta(meta);
                    // This pane gets a name only, no lore.
                    ItemStack item14 = new ItemStack(Material.ORANGE_STAINED_GLASS_PANE, cmdTroll.intConstants[1]);
                    meta = item14.getItemMeta();
                    meta.setDisplayName(messages[cmdTroll.intConstants[36]]);
                    item14.setItemMeta(meta);
                    // Slots come from table entries 11–17 and 20–26, the same entries that pick
                    // message indexes above; which item lands where is fixed by these pairs, not
                    // by the order of the item variables.
                    inventory.setItem(cmdTroll.intConstants[11], item6);
                    inventory.setItem(cmdTroll.intConstants[12], item);
                    inventory.setItem(cmdTroll.intConstants[13], item1);
                    inventory.setItem(cmdTroll.intConstants[14], item2);
                    inventory.setItem(cmdTroll.intConstants[15], item3);
                    inventory.setItem(cmdTroll.intConstants[16], item4);
                    inventory.setItem(cmdTroll.intConstants[17], item5);
                    inventory.setItem(cmdTroll.intConstants[20], item12);
                    inventory.setItem(cmdTroll.intConstants[21], item10);
                    inventory.setItem(cmdTroll.intConstants[22], item8);
                    inventory.setItem(cmdTroll.intConstants[23], item7);
                    inventory.setItem(cmdTroll.intConstants[24], item9);
                    inventory.setItem(cmdTroll.intConstants[25], item11);
                    inventory.setItem(cmdTroll.intConstants[26], item13);
                    // The inventory enters the registry before the task is scheduled; the timer
                    // starts with no delay, and a first run that did not find it would cancel at
                    // once.
                    inventories.add(inventory);
                    // The menu opens for the sender; the target only contributes the title.
                    p.openInventory(inventory);
                    // Cycles the border slots through concrete colours every other tick, on the server's thread
                    rainbow = new BukkitRunnable(){
                        // The anonymous class has its own tables, filled by the static block below
                        // when the class is first initialized, before any instance field reads
                        // constants[0].
                        private static int[] constants;
                        private static String[] strings;
                        // Position in the colour cycle; it starts at constants[0], which is 1, so
                        // the first run takes case 1.
                        Integer cur = constants[0];
                        // Colour used on the next repaint; the first run, case 1, keeps this white
                        // stack.
                        ItemStack toSet = new ItemStack(Material.WHITE_CONCRETE);

                        static {
                            initConstants();
                            initStrings();
                        }

                        @Override
                        public void run() {
                            // the menu was closed: this task ends with it
                            if (!inventories.contains(inventory)) {
                                cancel();
                                return;
                            }
                            // Cases 2–14 pick a colour and advance cur by one, case 15 picks red
                            // and wraps cur to 1, and case 1 only advances, reusing the last
                            // colour. Trace: runs 1 to 15 give white, orange and so on up to
                            // green, then red; run 16, case 1 again, repaints red and run 17 is
                            // orange. After the first lap red shows for two runs and white never
                            // returns. A cur outside 1–15 would match no case and never move,
                            // which the wrap prevents.
                            switch (this.cur) {
                                case 1: {
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 2: {
                                    toSet = new ItemStack(Material.ORANGE_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 3: {
                                    toSet = new ItemStack(Material.MAGENTA_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 4: {
                                    toSet = new ItemStack(Material.LIGHT_BLUE_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 5: {
                                    toSet = new ItemStack(Material.YELLOW_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 6: {
                                    toSet = new ItemStack(Material.LIME_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 7: {
                                    toSet = new ItemStack(Material.PINK_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 8: {
                                    toSet = new ItemStack(Material.GRAY_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 9: {
                                    toSet = new ItemStack(Material.LIGHT_GRAY_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 10: {
                                    toSet = new ItemStack(Material.CYAN_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 11: {
                                    toSet = new ItemStack(Material.PURPLE_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 12: {
                                    toSet = new ItemStack(Material.BLUE_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 13: {
                                    toSet = new ItemStack(Material.BROWN_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 14: {
                                    toSet = new ItemStack(Material.GREEN_CONCRETE);
                                    Integer previous = this.cur;
                                    this.cur = previous + constants[0];
                                    break;
                                }
                                case 15: {
                                    this.cur = constants[0];
                                    toSet = new ItemStack(Material.RED_CONCRETE);
                                    break;
                                }
                            }
                            // The slot list is one string split on strings[constants[0]], which
                            // String.split treats as a regular expression; each piece must parse
                            // as an integer, or Integer.valueOf throws NumberFormatException
                            // inside the scheduled task.
                            String string = strings[constants[1]];
                            List<String> list = Arrays.asList(string.split(strings[constants[0]]));
                            // Every listed slot gets the same toSet stack.
                            list.forEach(s -> inventory.setItem(Integer.valueOf(s), toSet));
                        }

                        // The array size comes from constants[2]; the two entries are the slot
                        // list and its separator.
                        private static void initStrings() {
                            strings = new String[constants[2]];
                            strings[constants[1]] = decryptDes("", "");
                            strings[constants[0]] = decryptDes("", "");
                        }

                        private static void initConstants() {
                            // constants[0] is both the start value and the step of the cycle,
                            // constants[2] serves as array size and cipher mode, and constants[3]
                            // as the key length.
                            constants = new int[4];
                            constants[0] = 1;
                            constants[1] = (0xf ^ 0x34 ^ (0x73 ^ 0x2a)) & (21 + 145 - 102 + 97 ^ 10 + 142 - 35 + 78 ^ -1);
                            constants[2] = 2;
                            constants[3] = 0x94 ^ 0x9c;
                        }

                        private static String decryptDes(String encoded, String key) {
                            try {
                                // Same scheme as decryptDesKeyed, but with this class's own table:
                                // the digest is trimmed to constants[3] bytes and the mode is
                                // constants[2], the literal 2, which is Cipher.DECRYPT_MODE. A
                                // failure prints a trace and yields null.
                                SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[3]), "DES");
                                Cipher cipher = Cipher.getInstance("DES");
                                cipher.init(constants[2], secretKeySpec);
                                return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                return null;
                            }
                        }
                    };
                    // Delay 0 and a period of 2 server ticks: repainting starts at once and
                    // repeats every tenth of a second at the normal 20 ticks per second.
                    rainbow.runTaskTimer(Main.getPlugin(), 0, 2);
                    // The success sound plays for the sender after the menu is open and the task
                    // is scheduled.
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 1);
                } else {
                    // For an unknown or offline name, the sender hears a refusal sound and gets
                    // the message at intConstants[2], the same entry used above as the inventory
                    // size.
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_NO, 10, 1);
                    p.sendMessage(messages[cmdTroll.intConstants[2]]);
                }
            }
        }

        // Returns true even when nothing was done, so Bukkit never shows the usage text to a
        // player.
        return true;
    }

    private static boolean intsEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    // Uses the full digest of the key string as the cipher key
    private static String decryptDesRaw(String encoded, String key) {
        try {
            // Unlike decryptDesKeyed, the digest is used whole, so the key length equals the
            // digest length and the algorithm comes from the string given; the mode is still
            // intConstants[3].
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(cmdTroll.intConstants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            // Same null-on-failure contract as decryptDesKeyed.
            exception.printStackTrace();
            return null;
        }
    }

    static {
        // Order matters: initMessages sizes and indexes messages through intConstants, and the
        // decoders read intConstants[3] and [9], so the constants must exist first. The rainbow
        // field's initializer has already run, since it is declared above this block.
        cmdTroll.initIntConstants();
        cmdTroll.initMessages();
        inventories = new ArrayList<Inventory>();
    }

    private static void initMessages() {
        // The array length is intConstants[37]; the entries below use indexes from entries 0–36,
        // and the one at intConstants[2] is filled last.
        messages = new String[cmdTroll.intConstants[37]];
        // Three decoders are mixed here, and each expects its own input format, so a changed
        // message must be re-encoded for the decoder its line calls.
        messages[cmdTroll.intConstants[0]] = cmdTroll.decryptDesKeyed("", "");
        messages[cmdTroll.intConstants[1]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[3]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[4]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[5]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[6]] = cmdTroll.decryptDesKeyed("", "");
        messages[cmdTroll.intConstants[7]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[8]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[9]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[10]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[11]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[12]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[13]] = cmdTroll.decryptDesKeyed("", "");
        messages[cmdTroll.intConstants[14]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[15]] = cmdTroll.decryptDesKeyed("", "");
        messages[cmdTroll.intConstants[16]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[17]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[18]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[19]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[20]] = cmdTroll.decryptDesRaw("", "");
        messages[cmdTroll.intConstants[21]] = cmdTroll.decryptDesKeyed("", "");
        messages[cmdTroll.intConstants[22]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[23]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[24]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[25]] = cmdTroll.decryptDesKeyed("", "");
        messages[cmdTroll.intConstants[26]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[27]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[28]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[29]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[30]] = cmdTroll.decryptDesKeyed("", "");
        messages[cmdTroll.intConstants[31]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[32]] = cmdTroll.decryptDesKeyed("", "");
        messages[cmdTroll.intConstants[33]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[34]] = cmdTroll.xorDecode("", "");
        messages[cmdTroll.intConstants[35]] = cmdTroll.decryptDesKeyed("", "");
        messages[cmdTroll.intConstants[36]] = cmdTroll.decryptDesKeyed("", "");
        messages[cmdTroll.intConstants[2]] = cmdTroll.decryptDesRaw("", "");
    }

    private static void initIntConstants() {
        // 38 entries: entries 1, 3 and 4 are the literals 1, 2 and 3, and the rest come from
        // constant expressions evaluated at class load.
        intConstants = new int[38];
        cmdTroll.intConstants[0] = (0x87 ^ 0xc8) & ~(0x2a ^ 0x65);
        cmdTroll.intConstants[1] = 1;
        cmdTroll.intConstants[2] = 0xba ^ 0x9e;
        cmdTroll.intConstants[3] = 2;
        cmdTroll.intConstants[4] = 3;
        cmdTroll.intConstants[5] = 0x30 ^ 0x7a ^ (0x39 ^ 0x77);
        cmdTroll.intConstants[6] = 0xd2 ^ 0x9a ^ (0xf6 ^ 0xbb);
        cmdTroll.intConstants[7] = 0xb5 ^ 0xb3;
        cmdTroll.intConstants[8] = 0xd ^ 0xa;
        cmdTroll.intConstants[9] = 0x76 ^ 0x7e;
        cmdTroll.intConstants[10] = 62 + 50 - 55 + 125 ^ 143 + 149 - 138 + 37;
        cmdTroll.intConstants[11] = 0x8d ^ 0x87;
        cmdTroll.intConstants[12] = 0x62 ^ 0x69;
        cmdTroll.intConstants[13] = 0xaf ^ 0xa3;
        cmdTroll.intConstants[14] = 0xc8 ^ 0xc5;
        cmdTroll.intConstants[15] = 0x4c ^ 0x3d ^ 119 + 63 - 74 + 19;
        cmdTroll.intConstants[16] = 0x73 ^ 0x6d ^ (0x21 ^ 0x30);
        cmdTroll.intConstants[17] = 128 + 106 - 167 + 63 ^ 81 + 16 - 95 + 144;
        cmdTroll.intConstants[18] = 94 + 143 - 235 + 184 ^ 120 + 75 - 89 + 65;
        cmdTroll.intConstants[19] = 0xb ^ 0x78 ^ (0x57 ^ 0x36);
        cmdTroll.intConstants[20] = 0x95 ^ 0x8f ^ (0xa8 ^ 0xa1);
        cmdTroll.intConstants[21] = 0x7c ^ 0x68;
        cmdTroll.intConstants[22] = 0x9a ^ 0x84 ^ (0x2b ^ 0x20);
        cmdTroll.intConstants[23] = 0x6f ^ 0x79;
        cmdTroll.intConstants[24] = 0x16 ^ 0x60 ^ (8 ^ 0x69);
        cmdTroll.intConstants[25] = 0xd8 ^ 0xb1 ^ (0xee ^ 0x9f);
        cmdTroll.intConstants[26] = 0xb5 ^ 0xac;
        cmdTroll.intConstants[27] = 0x61 ^ 0x7b;
        cmdTroll.intConstants[28] = 0xb1 ^ 0x99 ^ (0x5b ^ 0x68);
        cmdTroll.intConstants[29] = 3 ^ 0x43 ^ (0x47 ^ 0x1b);
        cmdTroll.intConstants[30] = 0x2a ^ 0x18 ^ (0x31 ^ 0x1e);
        cmdTroll.intConstants[31] = 57 + 10 - -77 + 78 ^ 69 + 161 - 121 + 83;
        cmdTroll.intConstants[32] = 2 ^ 0x1d;
        cmdTroll.intConstants[33] = 38 + 15 - -32 + 141 ^ 71 + 26 - -59 + 38;
        cmdTroll.intConstants[34] = 118 + 29 - 20 + 3 ^ 57 + 148 - 107 + 65;
        cmdTroll.intConstants[35] = 0x9f ^ 0xbd;
        cmdTroll.intConstants[36] = 176 + 125 - 245 + 169 ^ 77 + 116 - 155 + 156;
        cmdTroll.intConstants[37] = 0x89 ^ 0xac;
    }

}
