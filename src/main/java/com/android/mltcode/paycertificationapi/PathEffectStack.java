package com.android.mltcode.paycertificationapi;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies a list of path modifiers to a Path, the last added first.
 */
public class PathEffectStack {
    /**
     * Public and mutable, so adding to it directly has the same effect as addEffect.
     */
    public final List<PathModifier> effects = new ArrayList<>();

    public void addEffect(PathModifier effect) {
        effects.add(effect);
    }

    public void applyTo(Path path) {
        // Walks from the end. An empty list leaves the path unchanged.
        for (int i = effects.size() - 1; i >= 0; i--) {
            PathModifier modifier = effects.get(i);

            PathModifierUtil.apply(path, modifier);
        }
    }
}
