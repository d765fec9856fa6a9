package com.android.mltcode.paycertificationapi;

import org.objectweb.asm.signature.SignatureVisitor;

/**
 * A {@link SignatureVisitor} that generates signatures in string format.
 */
public class SignatureWriter extends SignatureVisitor {

  /** Tracks whether formal is being visited. */
  public boolean inFormals;

  /** Tracks whether the opening '(' of the parameter list has been written. */
  public boolean inParameters;

  /**
   * Bit stack of the nested type argument scopes. The lowest bit of each level is set once the
   * opening '<' of that level's type arguments has been written.
   */
  public int argumentDepth;

  /**
   * Used to hold the actual signature.
   */
  public final StringBuilder signature;

  /**
   * Constructs a new {@link SignatureWriter} object.
   */
  public SignatureWriter() {
    // 0x90000: visitor API version
    super(589824);
    this.signature = new StringBuilder();
  }

  @Override
  public void visitClassType(String name) {
    signature.append('L');
    signature.append(name);
    // Pushes a new argument level with its '<' bit clear; a depth of 1 becomes 2, keeping the
    // outer level's bit.
    argumentDepth *= 2;
  }

  public final void endArguments() {
    // Closes with '>' only if this level opened '<', so a raw type gets no brackets.
    if (argumentDepth % 2 == 1) {
      signature.append('>');
    }
    // Pops this level, so the outer level's '<' bit is again the lowest one.
    argumentDepth /= 2;
  }

  @Override
  public void visitTypeVariable(String name) {
    signature.append('T');
    signature.append(name);
    signature.append(';');
  }

  public final void endFormals() {
    if (inFormals) {
      inFormals = false;
      signature.append('>');
    }
  }

  @Override
  public SignatureVisitor visitExceptionType() {
    signature.append('^');
    return this;
  }

  @Override
  public SignatureVisitor visitInterfaceBound() {
    signature.append(':');
    return this;
  }

  @Override
  public SignatureVisitor visitInterface() {
    return this;
  }

  @Override
  public SignatureVisitor visitParameterType() {
    endFormals();
    if (!inParameters) {
      inParameters = true;
      signature.append('(');
    }
    return this;
  }

  @Override
  public void visitFormalTypeParameter(String name) {
    if (!inFormals) {
      inFormals = true;
      signature.append('<');
    }
    signature.append(name);
    signature.append(':');
  }

  @Override
  public SignatureVisitor visitSuperclass() {
    endFormals();
    return this;
  }

  @Override
  public void visitEnd() {
    endArguments();
    signature.append(';');
  }

  @Override
  public SignatureVisitor visitArrayType() {
    signature.append('[');
    return this;
  }

  @Override
  public SignatureVisitor visitTypeArgument(char wildcard) {
    if (argumentDepth % 2 == 0) {
      argumentDepth |= 1;
      signature.append('<');
    }
    // '=' marks an exact argument and writes no prefix; '+' and '-' are written as given.
    if (wildcard != '=') {
      signature.append(wildcard);
    }
    return this;
  }

  @Override
  public void visitBaseType(char descriptor) {
    signature.append(descriptor);
  }

  @Override
  public SignatureVisitor visitReturnType() {
    endFormals();
    // With no parameters, visitParameterType never ran, so '(' is still needed to give "()".
    if (!inParameters) {
      signature.append('(');
    }
    signature.append(')');
    return this;
  }

  @Override
  public void visitInnerClassType(String name) {
    // The outer class's arguments must close before '.', as in LOuter<TT;>.Inner;.
    endArguments();
    signature.append('.');
    signature.append(name);
    argumentDepth *= 2;
  }

  @Override
  public SignatureVisitor visitClassBound() {
    return this;
  }

  @Override
  public void visitTypeArgument() {
    if (argumentDepth % 2 == 0) {
      argumentDepth |= 1;
      signature.append('<');
    }
    signature.append('*');
  }

  @Override
  public String toString() {
    return signature.toString();
  }
}
