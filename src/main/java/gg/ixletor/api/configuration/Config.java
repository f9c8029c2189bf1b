/*
 * Loads and saves a flat JSON object of HUD settings. loadModConfig copies each top-level value
 * into the map. saveModConfig overwrites the entries of every RenderModule from its live position
 * and state, then writes the whole map to the file. Keys not tied to a module survive a save only
 * if load ran first.
 */
package gg.ixletor.api.configuration;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Module;
import gg.ixletor.client.core.Client;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * HUD positions and on/off states, kept in config.json in the working directory under the keys
 * RenderModule reads: name_x and name_y as Integer, name_enabled as Boolean, the name lowercased.
 */
public class Config {
    private static final Path FILE = Paths.get("config.json");

    /**
     * Public and mutable, so callers read keys directly; after a load or save the values are
     * Boolean or Integer.
     */
    public HashMap<String, Object> config = new HashMap<>();

    /**
     * With no file yet the map stays empty, so each RenderModule keeps its defaults.
     */
    public void loadModConfig() {
        if (!Files.exists(FILE)) return;
        try {
            String json = new String(Files.readAllBytes(FILE), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(json).getAsJsonObject().entrySet()) {
                JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
                // JSON true and false become Boolean and every other value goes through getAsInt,
                // so 12.7 is stored as 12.
                config.put(entry.getKey(), value.isBoolean() ? (Object) value.getAsBoolean() : (Object) value.getAsInt());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveModConfig() {
        for (Module module : Client.modManager.getMods()) {
            if (module instanceof RenderModule) {
                // For a module named Keystrokes this gives keystrokes_x, keystrokes_y and
                // keystrokes_enabled.
                String name = module.getName().toLowerCase();
                config.put(name + "_x", ((RenderModule) module).position.getX());
                config.put(name + "_y", ((RenderModule) module).position.getY());
                config.put(name + "_enabled", module.isEnabled());
            }
        }
        try {
            // The whole file is replaced with pretty-printed Gson output; a failed write only
            // prints a stack trace.
            Files.write(FILE, new GsonBuilder().setPrettyPrinting().create().toJson(config).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
