package com.valritor.idioms;

class c_LinearTween implements c_Tweener {
    public final c_LinearTween m_LinearTween_new() {
        return this;
    }

    @Override
    public final float p_Do(float t_elapsed, float t_startValue, float t_changeInValue, float t_duration) {
        // Linear interpolation. For example, 250 elapsed of duration 500, start 10 and change 20
        // gives 20.
        return ((t_changeInValue * t_elapsed) / t_duration) + t_startValue;
    }
}
