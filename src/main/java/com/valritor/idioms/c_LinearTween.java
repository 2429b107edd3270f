package com.valritor.idioms;

class c_LinearTween implements c_Tweener {
    public final c_LinearTween m_LinearTween_new() {
        return this;
    }

    @Override
    public final float p_Do(float t_progressPercent, float t_startValue, float t_changeInValue, float t_durationInSeconds) {
        // Linear interpolation. For example, progress 0.5 of duration 1, start 10 and change 20
        // gives 20.
        return ((t_changeInValue * t_progressPercent) / t_durationInSeconds) + t_startValue;
    }
}
