package net.allador.chauffeur.lib.experiences;

import net.allador.chauffeur.lib.SimpleTransitionExperience;
import net.allador.chauffeur.lib.TransitionExperience;

import navigation.Animations;

/**
 * Shared presets. Both end with fade-out on pop, and only the root transition pushes a named
 * entry.
 */
public final class TransitionPresets {

    public static final TransitionExperience rootTransition = new RootFragmentTransitionExperience();
    public static final SimpleTransitionExperience deeperTransition = new SimpleTransitionExperience(Animations.ui_context_deeper_add_in, Animations.ui_context_deeper_add_out, Animations.ui_context_deeper_pop_in, Animations.ui_context_fade_out);
}
