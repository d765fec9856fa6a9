package com.android.mltcode.paycertificationapi;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 文本框数据绑定器。
 *
 * <p>{@code TextFieldBinder} 实现 {@code DocumentListener} 接口，在 {@code JTextField}
 * 的文本发生任何变化时，将当前文本同步到 {@code SettingsModel}。</p>
 */
public class TextFieldBinder implements DocumentListener
{
  // 面板主机
  public final PanelHost panel;
  // 设置模型，接收文本
  public final SettingsModel model;
  // 绑定的文本框
  public final JTextField textField;


  /**
   * 构造函数，初始化文本框数据绑定器。
   *
   * @param panel 面板主机
   * @param model 设置模型
   * @param textField 绑定的文本框
   */
  public TextFieldBinder(PanelHost panel, SettingsModel model,
    JTextField textField)
  {
    this.panel = panel;
    this.model = model;
    this.textField = textField;
  }

  /**
   * 处理文本插入事件，将文本框内容同步到设置模型。
   *
   * @param event 文档事件
   */
  @Override
  public void insertUpdate(DocumentEvent event)
  {
    // The whole field text is read rather than the event's change, so the model always gets the
    // full current text.
    model.setText(textField.getText());
  }

  /**
   * 处理文本删除事件，将文本框内容同步到设置模型。
   *
   * @param event 文档事件
   */
  @Override
  public void removeUpdate(DocumentEvent event)
  {
    // Replacing text in a JTextField fires a removal then an insertion, so the model briefly
    // receives the intermediate text.
    model.setText(textField.getText());
  }

  /**
   * 处理文本修改事件，将文本框内容同步到设置模型。
   *
   * @param event 文档事件
   */
  @Override
  public void changedUpdate(DocumentEvent event)
  {
    // Plain text fields rarely send attribute changes, but syncing here keeps all three paths
    // alike.
    model.setText(textField.getText());
  }
}
