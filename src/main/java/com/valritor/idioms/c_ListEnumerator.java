/*
 * Walks a c_IList4 by index, reading m_modCount at creation and calling g_AssertError on any step
 * where it has changed, so the list must not be modified during iteration.
 */
package com.valritor.idioms;

class c_ListEnumerator extends c_IEnumerator {
    c_IList4 m_lst = null;
    int m_expectedModCount = 0;
    int m_index = 0;
    int m_lastIndex = 0;

    public final c_ListEnumerator m_ListEnumerator_new(c_IList4 t_lst) {
        super.m_IEnumerator_new();
        this.m_lst = t_lst;
        this.m_expectedModCount = t_lst.m_modCount;
        return this;
    }

    public final c_ListEnumerator m_ListEnumerator_new2() {
        super.m_IEnumerator_new();
        return this;
    }

    public final void p_CheckConcurrency() {
        if (m_lst.m_modCount != this.m_expectedModCount) {
            bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
        }
    }

    @Override
    public boolean p_HasNext() {
        p_CheckConcurrency();
        return this.m_index < this.m_lst.p_Size();
    }

    @Override
    public c_Node2d p_NextObject() {
        p_CheckConcurrency();
        // m_lastIndex keeps the index of the item just returned.
        this.m_lastIndex = this.m_index;
        this.m_index++;
        return this.m_lst.p_Get2(this.m_lastIndex);
    }
}
