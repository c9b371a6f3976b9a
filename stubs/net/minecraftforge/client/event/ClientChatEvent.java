/* Stand-in for Forge 1.20.1: posted, cancelable, before the player's chat line or command is sent. */
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ClientChatEvent extends Event {
    private final String message;

    public ClientChatEvent(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
}
