/*
 * Class visitor that records the API level passed to visitApi. It also sets a flag once any method
 * other than the static initializer lacks the abstract bit.
 */
package com.android.mltcode.paycertificationapi;

public class ConcreteMethodScanner extends VisitorBase {
   public int level = 0;
   public boolean concreteSeen = false;

   @Override
   public MethodScanner visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
      if (!"<clinit>".equals(name)) {
         // 0x400: abstract methods are skipped
         if ((access & 1024) != 0) {
            return null;
         }

         this.concreteSeen = true;
      }

      // Returns null in every case, so no nested method scanner is supplied.
      return null;
   }

   @Override
   public void visitApi(int level) {
      this.level = level;
   }

   public int getLevel() {
      return this.level;
   }

   public boolean getConcreteSeen() {
      return this.concreteSeen;
   }
}
