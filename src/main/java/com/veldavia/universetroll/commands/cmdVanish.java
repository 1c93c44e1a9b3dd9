/*
 * Toggles vanish for a player who runs the command. Senders that are not players get false. A
 * player passes only with the permission whose node name is read from the shared Main config. The
 * static vanished list records who is hidden and decides the direction of each toggle. A hide
 * hides the player from every online player and gives invisibility. An unhide reverses both steps.
 */
package com.veldavia.universetroll.commands;

import com.veldavia.universetroll.Main;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLoader;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class cmdVanish implements Plugin, CommandExecutor {

    /**
     * Public and static, so vanish state is shared across all instances and readable by other
     * classes. contains and remove match players by equals. The list is held only in memory.
     */
    public static ArrayList<Player> vanished = new ArrayList<>();

    private static Plugin plugin;

    @Override
    public File getDataFolder() {
        return null;
    }

    @Override
    public PluginDescriptionFile getDescription() {
        return null;
    }

    @Override
    public FileConfiguration getConfig() {
        return null;
    }

    @Override
    public InputStream getResource(String filename) {
        return null;
    }

    @Override
    public void saveConfig() {

    }

    @Override
    public void saveDefaultConfig() {

    }

    @Override
    public void saveResource(String resourcePath, boolean replace) {

    }

    @Override
    public void reloadConfig() {

    }

    @Override
    public PluginLoader getPluginLoader() {
        return null;
    }

    @Override
    public Server getServer() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onDisable() {

    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onEnable() {

    }

    @Override
    public boolean isNaggable() {
        return false;
    }

    @Override
    public void setNaggable(boolean canNag) {

    }

    @Override
    public ChunkGenerator getDefaultWorldGenerator(String worldName, String id) {
        return null;
    }

    @Override
    public Logger getLogger() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] strings) {
        plugin=this;
        // Returning false makes Bukkit show the command's usage message to non-player senders.
        if (!(commandSender instanceof Player)) {
            return false;
        }
        final Player player = (Player) commandSender;
        // config.get returns null for a missing key, and the toString call then throws, so this
        // entry must exist in the config.
        if (player.hasPermission(Main.getPlugin().getConfig().get(decryptDesDigestKey("","")).toString())) {
            if (vanished.contains(player)) {
                // Reverses the earlier hidePlayer for every player online now.
                Bukkit.getOnlinePlayers().forEach(players -> players.showPlayer(player));
                player.sendMessage(xorDecode("",""));
                player.removePotionEffect(PotionEffectType.INVISIBILITY);
                vanished.remove(player);
                player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_YES, 10,1);
            } else {
                // Covers only the players online at this moment, so anyone who joins later is not
                // hidden by this call.
                Bukkit.getOnlinePlayers().forEach(players -> players.hidePlayer(player));
                player.sendMessage(xorDecode("", ""));
                // 99999 ticks is about 83 minutes at 20 ticks per second. The amplifier is 255.
                player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 99999, 255));
                vanished.add(player);
                player.playSound(player.getLocation(),Sound.UI_TOAST_CHALLENGE_COMPLETE,10,1);
                player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_YES, 10,1);
            }
        }
        // Returned even without permission, so Bukkit shows no usage message and the sender gets
        // no reply.
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender commandSender, Command command, String s, String[] strings) {
        return null;
    }

    // decrypts with the full digest of the key string as key
    private static String decryptDesDigestKey(String encryptedText, String keyString) {
        try {
            final byte[] keyBytes;
            keyBytes = MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec key = new SecretKeySpec(keyBytes, "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            final byte[] plainBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the text, then XORs it with the repeated key characters
    private static String xorDecode(String encryptedText, String keyString) {
        final String b64DecodedEncryptedText;
        b64DecodedEncryptedText = new String(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        final StringBuilder plainText;
        plainText = new StringBuilder();

        final char[] keyChars;
        keyChars = keyString.toCharArray();

        int count;
        count = 0;
        char[] toCharArray;
        toCharArray = b64DecodedEncryptedText.toCharArray();
        for (int length = toCharArray.length; count < length; ++count) {
            final char c = toCharArray[count];
            plainText.append((char) (c ^ keyChars[count % keyChars.length]));
        }

        return String.valueOf(plainText);
    }
}
