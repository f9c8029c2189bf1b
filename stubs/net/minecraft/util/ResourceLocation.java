// Stand-in for Minecraft 1.8.9's ResourceLocation: "domain:path", the domain "minecraft" when left
// out; it names assets/<domain>/<path> on the classpath.
package net.minecraft.util;

public class ResourceLocation {
    private final String resourceDomain, resourcePath;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        // Here ":x" gives domain "" and "a:x" gives "a"; Minecraft makes both "minecraft".
        resourceDomain = colon < 0 ? "minecraft" : location.substring(0, colon).toLowerCase();
        resourcePath = location.substring(colon + 1);
    }

    public String getResourceDomain() {
        return resourceDomain;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }
}
