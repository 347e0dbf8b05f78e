/*
 * Fabric entry point that runs the shared init from BowStrengthFix when the mod loads.
 */
package aldelin.strength.fabric;

import aldelin.strength.BowStrengthFix;

import net.fabricmc.api.ModInitializer;

public final class BowStrengthFixFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        BowStrengthFix.init();
    }
}
