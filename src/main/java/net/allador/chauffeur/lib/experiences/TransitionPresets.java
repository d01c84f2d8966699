/*
 * Shared presets with final animation ids: the root transition, and a deeper transition with its
 * own enter animations and the common fade-out on pop.
 */
package net.allador.chauffeur.lib.experiences;

import net.allador.chauffeur.lib.SimpleTransitionExperience;
import net.allador.chauffeur.lib.TransitionExperience;

import mm.kst.keyboard.myanmar.R;

public final class TransitionPresets {

    public static final TransitionExperience rootTransition = new RootFragmentTransitionExperience();
    public static final SimpleTransitionExperience deeperTransition = new SimpleTransitionExperience(R.anim.ui_context_deeper_add_in, R.anim.ui_context_deeper_add_out, R.anim.ui_context_deeper_pop_in, R.anim.ui_context_fade_out);
}
