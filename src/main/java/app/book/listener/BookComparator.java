/*
 * Orders BookBean values by a rule fixed at construction. Mode 0 sorts by click count, highest
 * first; mode 1 by book id, ascending; mode 2 by book id, descending. Any other mode compares the
 * two objects as Flash values by their enum ordinal.
 */
package app.book.listener;

import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.bean.BookBean;

import java.util.Comparator;

/**
 * 图书比较器
 */
public final class BookComparator implements Comparator {

    /**
     * 模式
     */
    public final int mode;

    public BookComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // The arguments are swapped so that a larger click count sorts first, for example
                // 9 before 4.
                return Integer.compare(((BookBean) obj2).getClickCount(), ((BookBean) obj).getClickCount());
            }
            case 1: {
                BookBean bookBean = (BookBean) obj;
                BookBean bookBean2 = (BookBean) obj2;
                // Ascending: ids 3, 8 and 5 come out as 3, 5, 8.
                return Long.compare(bookBean.getBookId(), bookBean2.getBookId());
            }
            case 2: {
                BookBean bookBean = (BookBean) obj;
                BookBean bookBean2 = (BookBean) obj2;
                // The swapped order gives descending ids: 8, 5, 3.
                return Long.compare(bookBean2.getBookId(), bookBean.getBookId());
            }
            default: {
                // Ordinals are small non-negative ints, so the subtraction cannot overflow.
                return ((Flash) obj).ordinal() - ((Flash) obj2).ordinal();
            }
        }
    }
}
