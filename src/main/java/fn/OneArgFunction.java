package fn;

public interface OneArgFunction extends db.e_2 {
   /**
    * The argument and result are untyped, so callers must cast them to the types they expect.
    */
   public Object invoke(Object arg1);
}
