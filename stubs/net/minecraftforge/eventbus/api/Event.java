/* Stand-in for Forge 1.20.1: the base of all events; a cancelable event can be cancelled by a listener. */
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
