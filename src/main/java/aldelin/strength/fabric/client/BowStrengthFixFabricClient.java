/*
 * Fabric client entry point whose client initialization does nothing.
 */
package aldelin.strength.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class BowStrengthFixFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
