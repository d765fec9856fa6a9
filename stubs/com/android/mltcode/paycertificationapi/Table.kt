// Stand-in for the spreadsheet writer that the grab-bag package names (Table, its workbook and
// sheets, CellFormat, CellFont, TextCell and their constants); its own files are not in the
// checkout. It writes the workbook as an Excel 2003 XML spreadsheet: text cells, column widths,
// bold header fonts, alignment and thin borders; colours are kept as black.
package com.android.mltcode.paycertificationapi

import java.io.OutputStream

/** Opens spreadsheet workbooks for writing. */
object Table {
    @JvmStatic
    fun createWorkbook(out: OutputStream): Workbook = Workbook(out)

    /** A workbook being written to [out]: its sheets go out on write(). */
    class Workbook internal constructor(private val out: OutputStream) {
        private val sheets = mutableListOf<Sheet>()

        fun createSheet(name: String, index: Int): Sheet =
            Sheet(name).also { sheets.add(index.coerceIn(0, sheets.size), it) }

        fun write() {
            val formats = sheets.flatMap { s -> s.cells.map { it.format } }.distinct()
            fun styleId(format: CellFormat?) = "s${formats.indexOf(format)}"
            val xml = StringBuilder()
            xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n")
            xml.append("<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" ")
            xml.append("xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n<Styles>\n")
            formats.forEach { format ->
                xml.append("<Style ss:ID=\"${styleId(format)}\">")
                if (format != null) {
                    xml.append("<Alignment ss:Horizontal=\"${format.horizontal.xml}\" ss:Vertical=\"${format.vertical.xml}\"/>")
                    if (format.border != null) {
                        xml.append("<Borders>")
                        listOf("Left", "Top", "Right", "Bottom").forEach {
                            xml.append("<Border ss:Position=\"$it\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>")
                        }
                        xml.append("</Borders>")
                    }
                    format.font?.let { xml.append("<Font ss:Size=\"${it.size}\" ss:Bold=\"${if (it.bold) 1 else 0}\"/>") }
                }
                xml.append("</Style>\n")
            }
            xml.append("</Styles>\n")
            for (sheet in sheets) {
                xml.append("<Worksheet ss:Name=\"${escape(sheet.name)}\">\n<Table>\n")
                sheet.widths.toSortedMap().forEach { (column, chars) ->
                    xml.append("<Column ss:Index=\"${column + 1}\" ss:Width=\"${chars * 7}\"/>\n")
                }
                sheet.cells.groupBy { it.row }.toSortedMap().forEach { (row, cells) ->
                    xml.append("<Row ss:Index=\"${row + 1}\">")
                    cells.sortedBy { it.column }.forEach {
                        xml.append("<Cell ss:Index=\"${it.column + 1}\" ss:StyleID=\"${styleId(it.format)}\">")
                        xml.append("<Data ss:Type=\"String\">${escape(it.text)}</Data></Cell>")
                    }
                    xml.append("</Row>\n")
                }
                xml.append("</Table>\n</Worksheet>\n")
            }
            xml.append("</Workbook>\n")
            out.write(xml.toString().toByteArray(Charsets.UTF_8))
            out.flush()
        }

        fun close() = out.close()

        private fun escape(text: String) =
            text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    }

    /** A sheet: its cells (a later one at the same place replaces the earlier) and column widths in characters. */
    class Sheet internal constructor(val name: String) {
        internal val cells = mutableListOf<TextCell>()
        internal val widths = mutableMapOf<Int, Int>()

        fun addRow(cell: TextCell) {
            cells.removeAll { it.column == cell.column && it.row == cell.row }
            cells.add(cell)
        }

        fun setRowColumnSize(column: Int, width: Int) {
            widths[column] = width
        }
    }
}

/** A text cell at [column], [row] (both from 0). */
class TextCell @JvmOverloads constructor(val column: Int, val row: Int, val text: String, val format: CellFormat? = null)

/** How cells look: font, alignment and border. */
class CellFormat @JvmOverloads constructor(val font: CellFont? = null) {
    internal var horizontal = HorizontalAlign.GENERAL
    internal var vertical = VerticalAlign.BOTTOM
    internal var border: LineStyle? = null

    fun setAlignment(align: HorizontalAlign) {
        horizontal = align
    }

    fun setVerticalAlignment(align: VerticalAlign) {
        vertical = align
    }

    fun setBorder(edge: BorderEdge, style: LineStyle, colour: BaseEntry) {
        border = style
    }
}

/** A cell font: face, size in points and weight. */
class CellFont(val face: String, val size: Int, weight: Int) {
    internal val bold = weight >= HEADER_WEIGHT

    fun setColour(colour: BaseEntry) {}

    companion object {
        const val HEADER_FACE = "Arial"
        const val HEADER_WEIGHT = 700
    }
}

enum class HorizontalAlign(internal val xml: String) { GENERAL("Automatic"), LEFT("Left"), CENTER("Center"), RIGHT("Right") }

enum class VerticalAlign(internal val xml: String) { TOP("Top"), CENTER("Center"), BOTTOM("Bottom") }

enum class BorderEdge { ALL }

enum class LineStyle { THIN }

/** Cell colours. */
enum class BaseEntry { BLACK }
