/* Stand-in for Forge 1.20.1: a handle to a registered object. */
package net.minecraftforge.registries;

public class RegistryObject<T> {
    private final T value;

    public RegistryObject(T value) {
        this.value = value;
    }

    public T get() { return value; }
}
