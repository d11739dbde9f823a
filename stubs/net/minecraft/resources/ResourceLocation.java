// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    /**
     * No character validation, unlike Minecraft, which rejects invalid ids.
     */
    public ResourceLocation { id = id.contains(":") ? id : "minecraft:" + id; }
    public String toString() { return id; }
}
