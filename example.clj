(require 'sci.impl.read 'sci.impl.records 'sci.impl.reify 'sci.impl.proxy)

(prn (sci.impl.read/load-string {} "
(defmulti area type)
(def Shape {:ns 'user :methods #{'area}})
(defrecord Square [side] Shape (area [_] (* side side)))
(let [square (->Square 3)
      greeting (reify Object (toString [_] \"hello from reify\"))
      squares (proxy [java.util.AbstractList] [] (get [i] (* i i)) (size [] 4))]
  [square (area square) (str greeting) (vec squares)])"))
