/*
 * Swing helpers that bring a table row into view and select it. scrollToRow checks the row against
 * the table model, moves the vertical scroll bar, selects that single row and then queues a
 * revalidation. listenToScroll attaches a ScrollAdjustmentListener to a pane's vertical bar. Most
 * helpers return without acting on null arguments.
 */
package com.android.mltcode.paycertificationapi;

import java.awt.Adjustable;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

public class ScrollUtils {
    public static void setScrollValue(int i, Adjustable adjustable) {
        if (adjustable == null) {
            return;
        }
        adjustable.setValue(i);
    }

    public static void scrollToRow(int i, JTable jTable, JScrollPane jScrollPane) {
        if (jTable != null && jScrollPane != null && isValidRow(i, jTable.getModel())) {
            // Uses the table's single row height, so row 5 at height 16 scrolls the bar to 80.
            setScrollValue(jTable.getRowHeight() * i, jScrollPane.getVerticalScrollBar());
            selectRow(i, jTable.getSelectionModel());
            revalidateLater(jTable);
        }
    }

    public static void listenToScroll(JScrollPane jScrollPane) {
        if (jScrollPane == null) {
            return;
        }
        attachAdjustmentListener(jScrollPane.getVerticalScrollBar());
    }

    public static void selectRow(int i, ListSelectionModel listSelectionModel) {
        if (listSelectionModel == null) {
            return;
        }
        listSelectionModel.setSelectionInterval(i, i);
    }

    public static void revalidateLater(JComponent jComponent) {
        // Deferred through invokeLater so the revalidation runs on the event dispatch thread,
        // after the scroll and selection changes already made.
        SwingUtilities.invokeLater(new RevalidateTask(jComponent));
    }

    public static boolean isValidRow(int i, TableModel tableModel) {
        // A null model, a negative index or an index at or past getRowCount all fail, so
        // scrollToRow does nothing for them.
        if (tableModel != null && i >= 0 && i < tableModel.getRowCount()) {
            return true;
        }
        return false;
    }

    public static void attachAdjustmentListener(Adjustable adjustable) {
        if (adjustable == null) {
            return;
        }
        adjustable.addAdjustmentListener(new ScrollAdjustmentListener());
    }
}
