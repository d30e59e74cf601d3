package com.quatedor.interactionhint;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2742;
import net.minecraft.class_2745;
import net.minecraft.class_2756;

/**
 * Utilitários que mapeiam todas as posições ocupadas por um bloco de múltiplas partes
 * (portas, camas, baús duplos) e calculam o centro combinado de todas as partes.
 *
 * A parte "canônica" é a menor posição por X, depois Y, depois Z; assim cada
 * multi-bloco é detectado uma única vez.
 */
public class MultiblockUtils {

    /** Retorna todas as posições que compõem este bloco multi-parte. */
    public static List<class_2338> getParts(class_1937 world, class_2338 pos, class_2680 state) {
        // The queried position is always first. Each partner is added only if it holds the same
        // block, so a lone piece yields a one-element list.
        List<class_2338> parts = new ArrayList<>();
        parts.add(pos);

        // ── Blocos de duas metades (portas, etc.) ────────────────────────────
        if (state.method_28498(class_2741.field_12533)) {
            class_2756 half = state.method_11654(class_2741.field_12533);
            class_2338 other = half == class_2756.field_12607 ? pos.method_10084() : pos.method_10074();
            if (world.method_8320(other).method_26204() == state.method_26204())
                parts.add(other);
        }

        // ── Cama (pé ↔ cabeça ao longo de FACING) ────────────────────────────
        if (state.method_28498(class_2741.field_12483) && state.method_28498(class_2741.field_12481)) {
            class_2742 part = state.method_11654(class_2741.field_12483);
            class_2350 facing = state.method_11654(class_2741.field_12481);
            class_2350 toOther = part == class_2742.field_12557 ? facing : facing.method_10153();
            class_2338 other = pos.method_10093(toOther);
            if (world.method_8320(other).method_26204() == state.method_26204())
                parts.add(other);
        }

        // ── Baú duplo ────────────────────────────────────────────────────────
        if (state.method_26204() instanceof class_2281 && state.method_28498(class_2281.field_10770)) {
            class_2745 type = state.method_11654(class_2281.field_10770);
            // field_12569 has no partner, so only the other types look one up.
            if (type != class_2745.field_12569) {
                class_2338 other = pos.method_10093(class_2281.method_9758(state));
                if (world.method_8320(other).method_26204() == state.method_26204())
                    parts.add(other);
            }
        }

        return parts;
    }

    /** Verdadeiro somente se {@code pos} é a parte "designada" (a menor) de todo o multi-bloco. */
    public static boolean isCanonicalPart(class_2338 pos, List<class_2338> parts) {
        for (class_2338 p : parts) {
            if (p.equals(pos)) continue;
            if (compare(p, pos) < 0) return false;
        }
        return true;
    }

    private static int compare(class_2338 a, class_2338 b) {
        if (a.method_10263() != b.method_10263()) return Integer.compare(a.method_10263(), b.method_10263());
        if (a.method_10264() != b.method_10264()) return Integer.compare(a.method_10264(), b.method_10264());
        return Integer.compare(a.method_10260(), b.method_10260());
    }

    /**
     * Retorna o centro da AABB combinada de todas as partes.
     */
    public static class_243 getCombinedCenter(class_1937 world, List<class_2338> parts) {
        // Parts with an empty shape count as a full cube so they still widen the box. For example,
        // two full cubes at y=10 and y=11 give y 10..12 and a centre y of 11.0.
        class_238 combined = null;
        for (class_2338 p : parts) {
            class_2680 st = world.method_8320(p);
            class_265 shape = st.method_26218(world, p);
            class_238 box;
            if (shape.method_1110()) {
                // Forma vazia: usa o cubo inteiro do bloco
                box = new class_238(p);
            } else {
                // The shape box is shifted by the part's coordinates so that all boxes share one
                // frame before the union.
                box = shape.method_1107().method_989(p.method_10263(), p.method_10264(), p.method_10260());
            }

            combined = combined == null ? box : union(combined, box);
        }
        return combined == null
                ? class_243.method_24953(parts.get(0))
                : combined.method_1005();
    }

    /**
     * Gives the smallest box enclosing both, so any gap between the parts is included.
     */
    private static class_238 union(class_238 a, class_238 b) {
        return new class_238(
                Math.min(a.field_1323, b.field_1323), Math.min(a.field_1322, b.field_1322), Math.min(a.field_1321, b.field_1321),
                Math.max(a.field_1320, b.field_1320), Math.max(a.field_1325, b.field_1325), Math.max(a.field_1324, b.field_1324)
        );
    }
}
