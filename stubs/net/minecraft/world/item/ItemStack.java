// Stand-in for Minecraft's ItemStack: an item id and the data the stack carries.
package net.minecraft.world.item;

public record ItemStack(String item, String data) {
    public boolean isEmpty() {
        return item.isEmpty();
    }

    public ItemStack copy() {
        return new ItemStack(item, data);
    }
}
