/*
 * Sets up the plugin when the server enables it: it keeps the instance in a static field, writes
 * default config entries if the config file is absent, and then registers commands and listeners.
 * The vanish command and its join listener are registered only when a boolean config entry is
 * true. The inventory listeners and the troll command are always registered. Config keys, values
 * and command names are built at runtime by three private helpers that Base64-decode a string and
 * then either run it through a Cipher or XOR it with a key.
 */
package com.veldavia.universetroll;

import com.veldavia.universetroll.commands.cmdTroll;
import com.veldavia.universetroll.commands.cmdVanish;
import com.veldavia.universetroll.listener.inventoryBlockandAction;
import com.veldavia.universetroll.listener.inventoryClose;
import com.veldavia.universetroll.listener.vanishOnJoin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Plugin plugin;

    public void onEnable() {
        // Must run before the getPlugin calls below, which read this static field.
        plugin=this;
        // Only this file's existence decides whether defaults are written, so an existing file is
        // never overwritten here.
        final File configFile = new File(this.getDataFolder(),xorDecode("",""));

        // write the default settings when the file is missing
        if(!configFile.exists()) {
            getPlugin().getConfig().set(decryptDes("", ""),decryptDesDigestKey("",""));
            getPlugin().getConfig().set(decryptDes("",""),true);
            getPlugin().getConfig().set(decryptDes("",""),xorDecode("",""));
            // Persists the defaults so the file exists and later enables skip this block.
            getPlugin().saveConfig();
        }

        // getBoolean returns false when the key is absent, so a config without this entry leaves
        // vanish unregistered.
        if (getPlugin().getConfig().getBoolean(decryptDesDigestKey("",""))) {
            getCommand(xorDecode("","")).setExecutor(new cmdVanish());
            getServer().getPluginManager().registerEvents(new vanishOnJoin(), this);
        }

        System.out.println(decryptDes("",""));
        getServer().getPluginManager().registerEvents(new inventoryBlockandAction(), this);
        getServer().getPluginManager().registerEvents(new inventoryClose(), this);
        getCommand(xorDecode("","")).setExecutor(new cmdTroll());
    }

    /**
     * Hands shutdown cleanup to the static restoreAll of inventoryBlockandAction.
     */
    public void onDisable() {
        inventoryBlockandAction.restoreAll();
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

    // DES decryption keyed with the first 8 bytes of the key string's digest
    private static String decryptDes(String encryptedText, String keyString) {
        try {
            final byte[] keyBytes;
            keyBytes = MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8));

            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(keyBytes, 0x8), "DES");
            final Cipher cipher = Cipher.getInstance("DES");

            cipher.init(Cipher.DECRYPT_MODE, key);

            final byte[] plainBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));

            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null until onEnable has run.
     */
    public static Plugin getPlugin() {
        return plugin;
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
