package dev.rennezo;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RenneZoTest {
    @Test
    public void metadataDeclaresModId() throws Exception {
        try (var in = RenneZo.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            assertTrue(new String(in.readAllBytes()).contains("modId = \"" + RenneZo.MOD_ID + "\""));
        }
    }
}
