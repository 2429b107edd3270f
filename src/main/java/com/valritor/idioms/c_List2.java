/*
 * Holds particles in the same sentinel-headed circular list and removes them by reference
 * identity.
 */
package com.valritor.idioms;

class c_List2 {
    c_Node8 m__head = new c_HeadNode2().m_HeadNode_new();

    public final c_Node8 p_AddLast2(c_Particle t_data) {
        return new c_Node8().m_Node_new(this.m__head, this.m__head.m__pred, t_data);
    }

    public final c_List2 m_List_new2(c_Particle[] t_data) {
        int t_i = 0;
        while (t_i < bb_std_lang.length(t_data)) {
            c_Particle t_item = t_data[t_i];
            t_i++;
            p_AddLast2(t_item);
        }
        return this;
    }

    public final int p_RemoveEach2(c_Particle t_value) {
        // Saves each successor before a possible removal so the walk continues past removed nodes;
        // every node holding the same reference is removed, and the return value is always 0.
        c_Node8 t_node = this.m__head.m__succ;
        while (t_node != this.m__head) {
            c_Node8 t_succ = t_node.m__succ;
            if (p_Equals7(t_node.m__data, t_value)) {
                t_node.p_Remove5();
            }
            t_node = t_succ;
        }
        return 0;
    }

    public final void p_Remove4(c_Particle t_value) {
        p_RemoveEach2(t_value);
    }

    public final c_List2 m_List_new() {
        return this;
    }

    /**
     * Compares references, not contents.
     */
    public final boolean p_Equals7(c_Particle t_lhs, c_Particle t_rhs) {
        return t_lhs == t_rhs;
    }
}
