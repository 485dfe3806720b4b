/*
 * Drives three dropdown option panels over a shared container. The constructor inflates the
 * panels, hooks a touch-to-close listener on the container and starts loading their options; show
 * and hide then animate panels in and out. ShowAnimatorListener and HideAnimatorListener clear the
 * enabled flag while a slide runs and set it again when the slide ends, so show and hide calls
 * made mid-animation are ignored. The expanded flag tells ContainerTouchListener whether the
 * dropdown is open. Each panel's item listener writes into selection and reports it through
 * listener.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.ObjectAnimator;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.condition.panel.data.ConditionRepository;
import com.elrara.apps.carfans.findcar.condition.panel.view.OptionLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于条件选择的面板弹出,隐藏控制,请先进行构造, 再调用show和hide
 * */
public class ConditionSelector {
    /**
     * The item listeners call this without a null check, so it must be set before an option can be
     * picked.
     */
    OnSelectionChangedListener listener;

    ConditionSelection selection = new ConditionSelection();

    /**
     * These lists are handed to the panels and filled later by ConditionDataCallback; they start
     * empty, so the panels show no options until loading reports back.
     */
    List<OptionLabel> priceOptions = new ArrayList<>();
    List<OptionLabel> levelOptions = new ArrayList<>();
    List<OptionLabel> nationOptions = new ArrayList<>();

    /**
     * Keys 0, 1 and 2 are put in ascending order, so the position used by valueAt always equals
     * the key passed to show.
     */
    SparseArray<ConditionPanel> panels = new SparseArray<>(3);

    private RelativeLayout container;
    boolean enabled = true;
    boolean expanded;

    private OnPanelDismissListener dismissListener;

    public ConditionSelector(View rootView) {
        setupViews(rootView);
        loadConditions(rootView.getContext().getApplicationContext());
    }

    private void setupViews(View rootView) {
        bindContainer(rootView);
        createPanels(rootView);
    }

    private void bindContainer(View rootView) {
        container = (RelativeLayout) rootView.findViewById(R.id.option_prompt);
        container.setOnTouchListener(new ContainerTouchListener(this));
    }

    private void createPanels(View rootView) {
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());

        panels.put(0, new ConditionPanel(inflater.inflate(R.layout.panel_grid, container, false), priceOptions)
                .setSelectionListener(new FirstItemSelectListener(this)));

        panels.put(1, new ConditionPanel(inflater.inflate(R.layout.panel_grid, container, false), levelOptions)
                .setSelectionListener(new SecondItemSelectListener(this)));

        panels.put(2, new ConditionPanel(inflater.inflate(R.layout.panel_grid, container, false), nationOptions)
                .setSelectionListener(new ThirdItemSelectListener(this)));
    }

    /**
     * Slides the view from one full height above its resting place down to it over 300 ms; for a
     * view 400 px tall, translationY goes from -400 to 0.
     */
    private static ObjectAnimator slideDownAnimator(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", -target.getHeight(), 0.0F)
                .setDuration(300L);
    }

    private static ObjectAnimator slideUpAnimator(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", 0.0F, -target.getHeight())
                .setDuration(300L);
    }

    private void loadConditions(Context appContext) {
        ConditionRepository.load(appContext, new ConditionDataCallback(this));
    }

    public ConditionSelection getSelection() {
        return selection;
    }

    /**
     * @param itemIndex 要显示的面板序号
     */
    public void show(int itemIndex) {
        // The whole call is ignored while an animation holds enabled at false.
        if (enabled) {
            expanded = true;
            // The backdrop fades in only when opening from closed; switching between panels leaves
            // it as it is.
            if (!isAnyPanelShowing()) {
                PanelAnimations.fadeIn(container);
            }
            ConditionPanel panel = panels.get(itemIndex);
            // The panel is added before its slide starts; any other open panel stays in the
            // container until ShowAnimatorListener removes it when this slide ends.
            container.addView(panel.getView());
            ObjectAnimator animator = slideDownAnimator(panel.getView());

            animator.addListener(new ShowAnimatorListener(this, panel, itemIndex));
            animator.start();
        }
    }

    public boolean isAnyPanelShowing() {
        boolean result = false;
        for (int i = 0; i < panels.size(); i++) {
            // ORs every panel's state, so one visible panel is enough to return true.
            result |= panels.valueAt(i).isShowing();
        }
        return result;
    }

    /**
     * 隐藏面板并从容器中移除
     */
    void hidePanel(ConditionPanel panel) {
        panel.hide();
        container.removeView(panel.getView());
    }

    public void hide() {
        if (enabled) {
            expanded = false;
            // Fades the backdrop and slides up only the panels currently showing; each one is
            // removed from the container by its HideAnimatorListener when its own slide ends.
            PanelAnimations.fadeOut(container);
            for (int i = 0; i < panels.size(); i++) {
                ConditionPanel panel = panels.valueAt(i);
                if (panel.isShowing()) {
                    ObjectAnimator animator = slideUpAnimator(panel.getView());
                    animator.addListener(new HideAnimatorListener(this, panel));
                    animator.start();
                }
            }

            // Fires straight away, before the slide-up animations finish.
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void setDismissListener(OnPanelDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
