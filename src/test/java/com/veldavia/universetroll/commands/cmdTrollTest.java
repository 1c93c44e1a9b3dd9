package com.veldavia.universetroll.commands;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.Test;

class cmdTrollTest {

    // The server's console, or a command block: a sender that is no player
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
        }

        @Override
        public boolean hasPermission(String name) {
            // Grants every permission, so a false from onCommand does not come from a permission
            // check on this sender.
            return true;
        }
    };

    @Test
    void trollFromTheConsoleIsRejected() {
        assertFalse(new cmdTroll().onCommand(console, null, "troll", new String[] {"Steve"}));
    }
}
