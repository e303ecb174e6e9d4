(ns sci.impl.reify-test
  (:refer-clojure :exclude [load-string])
  (:require [clojure.test :refer [deftest is]]
            [sci.impl.read :refer [load-string]]))

(deftest reify-objects
  (is (= [2 "R"] (load-string {} "(let [a (atom 0) r (reify Runnable (run [_] (swap! a inc)) Object (toString [_] \"R\"))]
                                   (.run r) (.run r) [@a (str r)])")))
  (is (= [8 3] (load-string {} "(let [f (reify clojure.lang.IFn (invoke [_ x] (* 2 x)) (invoke [_ x y] (+ x y)))]
                                  [(f 4) (f 1 2)])"))))

(deftest missing-method-throws
  (is (thrown? UnsupportedOperationException (load-string {} "(.deref (reify clojure.lang.IDeref))"))))
