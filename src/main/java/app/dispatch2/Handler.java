package app.dispatch2;

import java.util.HashMap;

public abstract class Handler
{
  // -------------------------------------------------------------------
  // | C O N S T R U C T O R                                           |
  // -------------------------------------------------------------------

  public Handler ()
  {
  }

  // -------------------------------------------------------------------
  // | P U B L I C                                                     |
  // -------------------------------------------------------------------

  public void reset ()
  {
  }

  /**
   * Raw HashMap parameter, so keys and values are unchecked by the compiler.
   */
  public abstract void load(HashMap hmQuery);

  /**
   * Abstract dispatch contract; the boolean result's meaning is left to each subclass.
   */
  public abstract boolean dispatch(
      Router.Route route,
      int direction,
      Targets.Endpoint host,
      boolean reuse,
      Options.Flags flags);

}
