package com.quatedor.interactionhint.client;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_243;
import org.joml.Matrix4f;
import org.joml.Vector2f;
import org.joml.Vector4f;

/** Keeps the last world frame's camera so the HUD can place points of the world on the screen. */
public class CrosshairRenderer {
    private static class_243 cameraPos;
    private static final Matrix4f view = new Matrix4f();
    private static final Matrix4f projection = new Matrix4f();

    public static void render(WorldRenderContext context) {
        cameraPos = context.camera().method_19326();
        view.set(context.positionMatrix());
        projection.set(context.projectionMatrix());
    }

    /** The screen point of a world position, or null when it is behind the camera or no frame was seen yet. */
    public static Vector2f toScreen(class_243 pos, int screenWidth, int screenHeight) {
        if (cameraPos == null) return null;
        Vector4f clip = new Vector4f((float) (pos.x - cameraPos.x), (float) (pos.y - cameraPos.y), (float) (pos.z - cameraPos.z), 1f);
        view.transform(clip);
        projection.transform(clip);
        if (clip.w <= 0) return null;
        return new Vector2f((clip.x / clip.w + 1f) / 2f * screenWidth, (1f - clip.y / clip.w) / 2f * screenHeight);
    }
}
