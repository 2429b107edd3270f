/*
 * Keeps JSON data items in a circular doubly linked list whose head node is a sentinel.
 */
package com.valritor.idioms;

class c_List {
    c_Node2 m__head = new c_HeadNode().m_HeadNode_new();

    public final c_Node2 p_AddLast(c_JSONDataItem t_data) {
        // The new node is created between the head's predecessor and the head, which appends it at
        // the end.
        return new c_Node2().m_Node_new(this.m__head, this.m__head.m__pred, t_data);
    }

    public final c_List m_List_new2(c_JSONDataItem[] t_data) {
        int t_i = 0;
        while (t_i < bb_std_lang.length(t_data)) {
            c_JSONDataItem t_item = t_data[t_i];
            t_i++;
            p_AddLast(t_item);
        }
        return this;
    }

    public final int p_Count() {
        // Walks from the head's successor round to the head, so counting takes time proportional
        // to length.
        c_Node2 t_n = this.m__head.m__succ;
        int t_i = 0;
        while (t_n != this.m__head) {
            t_n = t_n.m__succ;
            t_i++;
        }
        return t_i;
    }

    public final c_Enumerator p_ObjectEnumerator() {
        return new c_Enumerator().m_Enumerator_new(this);
    }

    public final c_List m_List_new() {
        return this;
    }
}
